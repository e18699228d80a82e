/*
 * Shows the title, detail and creator strings passed as intent extras, and closes when the back
 * button is tapped.
 */
package com.dalnora.pack.fragment.review;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dalnora.pack.R;
import com.dalnora.pack.base.AppBaseActivity;

public class SongInfoActivity extends AppBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.review_tab2_activity);

        // A missing extra returns null here, and TextView.setText treats null as empty text, so
        // that field shows blank.
        String title = getIntent().getStringExtra("title");
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);


        String detail = getIntent().getStringExtra("detail");
        TextView tvDetail = findViewById(R.id.tv_detail);
        tvDetail.setText(detail);

        String creator = getIntent().getStringExtra("creator");
        TextView tvCreator = findViewById(R.id.tv_creator);
        tvCreator.setText(creator);

        findViewById(R.id.btn_personal_settings_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes only this activity and sets no result for the caller.
                SongInfoActivity.this.finish();
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected String getPageId() {
        return "p_reviewer";
    }
}
