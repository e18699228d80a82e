/*
 * Scrolls a batch of server-fetched messages across the screen as strips. loadMessages posts a
 * request and, for a code-1 response, inflates one view per message through addMessageView;
 * startScroll then queues one handler message per view, spaced in time. handleMessage slides each
 * view across the full screen width with a linear animator. Each finished animation removes its
 * view, and while running the next batch is fetched once at most one child is left. stop cancels
 * animators, detaches views and drops queued messages, and needsReset makes the next startScroll
 * queue the batch again.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbox.baseutils.ErrorLogger;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.SharedPrefUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.entity.ScrollMsgEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.liquid.adx.sdk.utils.NetworkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class BarrageView extends RelativeLayout {
    /**
     * Views of the current batch, indexed the same as the handler message numbers that scroll
     * them; addEventView may swap one entry.
     */
    private List<View> barrageViews;
    /**
     * Views scrolled by a message whose what is -1; only element 0 is ever animated.
     */
    private List<View> singleViews;
    private int screenWidth;
    /**
     * True between startScroll and stop; while true, the end of a batch triggers the next fetch.
     */
    private boolean running = false;

    public enum XCDirection {
        FROM_RIGHT_TO_LEFT, FORM_LEFT_TO_RIGHT,;
    }

    public enum XCAction {
        SHOW, HIDE
    }

    /**
     * Per-message scroll durations in ms, one picked at random for each view; with a single entry
     * every view takes 9000 ms.
     */
    private int[] durations = new int[]{9000};
    /**
     * Spacing in ms between the starts of successive views; view i is queued at interval * i, so
     * with 9000 each one starts as the previous one finishes its 9000 ms crossing.
     */
    private int interval = 9000;
    private long lastEndTime = 0;
    /**
     * Index of the last message handled (-1 for the single view); addEventView writes into the
     * slot after it.
     */
    private int currentIndex = 0;
    private boolean stopped = false;
    private XCDirection direction = XCDirection.FROM_RIGHT_TO_LEFT;
    /**
     * Each message's what names the view to animate: -1 for singleViews element 0, otherwise an
     * index into barrageViews.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final int what = msg.what;
            currentIndex = what;
            final View view = what == -1 ? singleViews.get(0) : barrageViews.get(what);

            if (what == -1) {
                // Slides by the screen width plus the view's width so it ends fully past the
                // opposite edge; e.g. screen 1080 and view 600 move it 1680 px, from left 1080 to
                // left -600.
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    currentAnimator = singleViews.get(0).animate().
                            translationXBy(-(screenWidth + singleViews.get(0).getWidth()));

                } else {
                    currentAnimator = singleViews.get(0).animate().
                            translationXBy(screenWidth + singleViews.get(0).getWidth());
                }

            } else {
                int width;
                // A view not yet measured reports width 0, so 800 px is used to still carry it off
                // screen.
                if (barrageViews.get(what).getWidth() == 0) {
                    width = 800;
                } else {
                    width = barrageViews.get(what).getWidth();
                }
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    currentAnimator = barrageViews.get(what).animate().
                            translationXBy(-(screenWidth + width));

                } else {
                    currentAnimator = barrageViews.get(what).animate().
                            translationXBy(screenWidth + width);
                }

            }
            // nextInt(100) modulo the array length picks a duration index; with one entry the
            // index is always 0.
            int randomIndex = new Random(System.currentTimeMillis()).nextInt(100) % durations.length;
            currentAnimator.setDuration(durations[randomIndex]);
            currentAnimator.setInterpolator(new LinearInterpolator());
            currentAnimator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    lastEndTime = System.currentTimeMillis();
                    if (what == -1) {
                        // The single view is only removed; its end never fetches a new batch.
                        removeView(singleViews.get(0));
                        singleViews.get(0).clearAnimation();
                    } else {
                        removeView(view);
                        view.clearAnimation();
                        // When the layout holds one child or none the batch is nearly done, and if
                        // still running the next batch is fetched, whose parseResponse queues new
                        // messages.
                        if (getChildCount() <= 1) {
                            if (isRunning()) {
                                loadMessages();
                            }
                        }
                    }

                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            currentAnimator.start();
        }
    };
    /**
     * Animator of the most recently started view; each message replaces it.
     */
    ViewPropertyAnimator currentAnimator;
    /**
     * When true, the next startScroll queues one message per view; startScroll clears it, while
     * stop and each new batch set it.
     */
    boolean needsReset = true;

    private Context context;

    public BarrageView(Context context) {
        this(context, null);
    }

    public boolean isStopped() {
        return stopped;
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        init();

    }

    public boolean isRunning() {
        return running;
    }


    /**
     * Reads the screen width used for both layout offsets and scroll distances, and fetches the
     * first batch unless the stored barrage switch, on by default, is off.
     */
    private void init() {
        //获取屏幕的参数
        screenWidth = getScreenWidth();
        barrageViews = new ArrayList<>();
        singleViews = new ArrayList<>();
        boolean barrageOn = SharedPrefUtils.getBoolean("key_barrage_status", true);
        if (barrageOn) {
            loadMessages();
        }
    }

    public void setDirection(XCDirection direction) {
        this.direction = direction;
    }

    /**
     * 拉去接口数据;
     */
    public void loadMessages() {
        // Without a network no request is sent, and nothing retries until loadMessages is called
        // again.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return;
        }
        RetrofitHttpManager.post("http://scroll.example/game/scroll_msg")
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        parseResponse((String) t);

                    }

                    @Override
                    public void onError(ApiException e) {
                        ErrorLogger.logError(e);
                        ErrorLogger.logInfo("BarrageView", "onError question=e " + e);
                    }

                    // Only a response with code 1 replaces the batch; JSON or Gson failures and a
                    // null msg_list are caught and logged.
                    public void parseResponse(String response) {
                        super.onSuccess(response);
                        ErrorLogger.logInfo("BarrageView", "scroll info" + response);
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.optInt("code");
                            if (code == 1) {
                                ScrollMsgEntity scrollMsgEntity = GsonUtils.getGson()
                                        .fromJson(response, ScrollMsgEntity.class);
                                ScrollMsgEntity.DataBean data = scrollMsgEntity.getData();
                                if (data != null) {
                                    List<ScrollMsgEntity.DataBean.MsgListBean> msgList = data.getMsg_list();
                                    // The list is emptied, not the layout; views of the old batch
                                    // that are already scrolling stay children until their own
                                    // animation ends and removes them.
                                    barrageViews.clear();
                                    for (int i = 0; i < msgList.size(); i++) {
                                        addMessageView(i, msgList.get(i));
                                    }
                                    // Forces startScroll to queue the new batch even if an earlier
                                    // one was already queued; a stopped view queues it when started.
                                    // What is still queued for the old batch is dropped, so it does
                                    // not scroll the new batch's views out of turn.
                                    handler.removeCallbacksAndMessages(null);
                                    needsReset = true;
                                    if (!stopped) {
                                        startScroll();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError("BarrageView", e);

                        }

                    }

                });
    }

    /**
     * Inflates one message row, renders its HTML text and avatar, and adds it to both the layout
     * and barrageViews, so its list position becomes the message number that scrolls it; onLayout
     * parks it off screen until then.
     */
    public void addMessageView(int index, ScrollMsgEntity.DataBean.MsgListBean msgListBean) {
        View view = View.inflate(getContext(), R.layout.barrage_view, null);
        ImageView headImg = view.findViewById(R.id.img_icon);
        TextView textView = view.findViewById(R.id.tv_info);
        textView.setText(Html.fromHtml(msgListBean.getMsg()));

        ImageLoader.display(headImg, msgListBean.getHead(), R.drawable.avatar_default);

        RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        // Padding is in raw pixels, not dp.
        view.setPadding(40, 2, 40, 2);
        addView(view);
        barrageViews.add(view);
    }

    /**
     * Builds a congratulation line for the current user and puts it into the slot after the one
     * last dispatched, so the queued message for that slot animates this view instead, and the view
     * it replaces leaves the layout. Once the batch's last message has gone there is no such slot,
     * and the line is not shown.
     */
    public void addEventView(BarrageMessageEvent event) {
        // Example: a batch of 5 with currentIndex 4 has no next slot and returns; with
        // currentIndex -1 the event goes into slot 0.
        if (currentIndex + 1 >= barrageViews.size()) {
            return;
        }
        View view = View.inflate(getContext(), R.layout.barrage_view, null);
        ImageView headImg = view.findViewById(R.id.img_icon);
        TextView textView = view.findViewById(R.id.tv_info);
        UserManager userManager = UserManager.getInstance();
        String html = "恭喜<font color='#4FAA08'>" + userManager.getNickname() + "</font>，" +
                event.type + "<font color='#FF3A3A'>" + NumberFormatUtils.formatAmount(event.cash_num) +
                "元</font>";
        textView.setText(Html.fromHtml(html));

        ImageLoader.display(headImg, userManager.getAvatarUrl(), R.drawable.small_logo);

        RelativeLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(lp);
        view.setPadding(40, 2, 40, 2);
        addView(view);
        removeView(barrageViews.set(currentIndex + 1, view));
    }

    /**
     * Fades the whole view in and, only after a reset, queues every view: index 0 after 500 ms and
     * index i after interval * i, e.g. 500, 9000 and 18000 ms for three views. Calling it again
     * without a reset only re-shows the view and queues nothing.
     */
    public void startScroll() {
        stopped = false;
        animateVisibility(XCAction.SHOW);
        if (needsReset) {
            for (int i = 0; i < barrageViews.size(); i++) {
                if (i == 0) {
                    handler.sendEmptyMessageDelayed(i, 500);
                } else {
                    handler.sendEmptyMessageDelayed(i, interval * i);
                }
            }
            needsReset = false;
        }
        running = true;
    }

    /**
     * Hides at once with GONE, cancels both property and view animations of every view, detaches
     * the views and removes queued messages by index so none fires later; setting needsReset lets
     * startScroll queue the batch again.
     */
    public void stop() {
        stopped = true;
        running = false;
        setVisibility(GONE);
        for (int i = 0; i < barrageViews.size(); i++) {
            ViewPropertyAnimator animate = barrageViews.get(i).animate();
            if (animate != null) {
                animate.cancel();
            }
            Animation anim = barrageViews.get(i).getAnimation();
            if (anim != null) {
                anim.cancel();
            }
            barrageViews.get(i).clearAnimation();
            removeView(barrageViews.get(i));
            handler.removeMessages(i);
        }
        for (int i = 0; i < singleViews.size(); i++) {
            ViewPropertyAnimator animate = singleViews.get(i).animate();
            if (animate != null) {
                animate.cancel();
            }
            Animation anim = singleViews.get(i).getAnimation();
            if (anim != null) {
                anim.cancel();
            }
            singleViews.get(i).clearAnimation();
            removeView(singleViews.get(i));
        }
        needsReset = true;
    }

    /**
     * Places each child just off screen on the side it enters from, staggered 50 px by child
     * order: for left-to-right its right edge sits at -50 * i, otherwise its left edge at
     * screenWidth + 50 * i. Scrolling moves children by translationX, which this layout does not
     * reset.
     */
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int childLeft = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();

            if (direction == XCDirection.FORM_LEFT_TO_RIGHT) {
                childLeft = -child.getMeasuredWidth() - (i * 50);
            } else {
                childLeft = screenWidth + (i * 50);
            }
            child.layout(childLeft, lp.topMargin, childLeft + child.getMeasuredWidth(), lp.topMargin + child.getMeasuredHeight());

        }
    }

    /**
     * Fades the whole barrage out over 400 ms for HIDE or in over 1000 ms for SHOW, and sets GONE
     * or VISIBLE when the fade ends.
     */
    private void animateVisibility(final XCAction action) {
        Animation animation;
        if (action == XCAction.HIDE) {
            animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setDuration(400);
        } else {
            animation = new AlphaAnimation(0.0f, 1.0f);
            animation.setDuration(1000);
        }
        startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (action == XCAction.HIDE) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Full display width in pixels from the default display, read once in init.
     */
    private int getScreenWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


}
