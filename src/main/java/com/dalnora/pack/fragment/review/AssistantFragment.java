/*
 * Runs a review-mode quiz screen with four tabs: an answer panel, a song list, a creator list and
 * a settings panel. The answer panel loads a question from the server, shows the name of its right
 * answer and plays the question's audio. onCreateView registers with UserManager, reads the song
 * and creator JSON, wires the views and sends the first question request. Submitting an answer
 * stops the audio and requests the next question. The mIsVisible and mIsResumePlay flags are
 * shared by the tab clicks, setUserVisibleHint, onPause and onResume, and decide whether the
 * shared AudioPlayer plays, pauses or resumes. onDestroyView nulls the binding, which ends the
 * chain of question requests and retries.
 */
package com.dalnora.pack.fragment.review;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ClickUtils;
import com.appbox.baseutils.ImageLoader;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.audio.AudioPlayer;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.FragmentAssistantBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.entity.AssistantEntry;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.AppConstants;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.LocalDataUtils;
import com.dalnora.pack.utils.ServiceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Acts as the UserManager.CashListener so account and balance changes refresh the ID line; the
 * View.OnClickListener callback itself is empty because each view gets its own listener in
 * initView.
 */
public class AssistantFragment extends BaseFragment implements View.OnClickListener,UserManager.CashListener {
    private FragmentAssistantBinding binding;
    /**
     * Bound to the main looper so delayed retries run on the UI thread and can touch the views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private UserManager userManager;
    private AssistantEntry assistantEntry;
    /**
     * Set from each successful question reply and read by the answer button's click to build the
     * submit request; this_question also supplies the subject id and the audio URL.
     */
    private AssistantEntry.DataBean.GameInfoBean game_info;
    private AssistantEntry.DataBean.GameInfoBean.ThisQuestionBean this_question;
    /**
     * Parsed from local JSON each time the view is created; the song list is kept reversed, and
     * both lists back the adapters built in initView.
     */
    private List<SongInfoEntry> songList;
    private List<CreatorEntry> creatorList;
    private AudioPlayer musicPlayer;
    /**
     * Gates playMusic: a question loaded while this is false still shows its answer name but stays
     * silent. The answer tab sets it true, while the other three tabs and onPause set it false.
     */
    private boolean mIsVisible = true;
    /**
     * Holds mIsVisible as it was at the last onPause, so onResume restarts audio only if the
     * answer panel was showing; it starts true, so the first onResume resumes.
     */
    private boolean mIsResumePlay = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAssistantBinding.inflate(getLayoutInflater());
        // Paired with removeListener in onDestroyView. Keep the two together, or UserManager
        // keeps a reference to a dead fragment.
        UserManager.getInstance().addListener(this);
        // Order matters: initData fills userManager and both lists before initView reads them, and
        // initView sets musicPlayer before any question reply can reach playMusic.
        initData();
        initView();
        getQuestion(false);
        return binding.getRoot();
    }

    private void initData() {
        userManager = UserManager.getInstance();
        songList = getSongList();
        // Reverses in place, so rows appear last-stored first; the song item click indexes this
        // same reversed list, so positions match the rows shown.
        Collections.reverse(songList);
        creatorList = getCreatorList();
    }

    private List<SongInfoEntry> getSongList() {
        String songInfoString = LocalDataUtils.getSongJson();
        Type listType = new TypeToken<ArrayList<SongInfoEntry>>() {}.getType();
        // Gson maps the JSON array onto ArrayList<SongInfoEntry> through the generic type captured
        // by the anonymous TypeToken; initData needs a non-null list because it reverses the
        // result.
        return GsonUtils.getGson().fromJson(songInfoString, listType);
    }


    private List<CreatorEntry> getCreatorList() {
        String creatorInfoString = LocalDataUtils.getCreatorJson();
        Type listType = new TypeToken<ArrayList<CreatorEntry>>() {}.getType();
        // Same parsing for creator entries, which keep their stored order.
        return GsonUtils.getGson().fromJson(creatorInfoString, listType);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Can be called before onCreateView, while musicPlayer is still null, and then only the
        // flag is recorded. Otherwise, becoming visible resumes playback unless isFirstEnter from
        // BaseFragment is set, and every other case pauses.
        mIsVisible=isVisibleToUser;
        if(musicPlayer!=null){
            if(mIsVisible&&!isFirstEnter){/*用户可见 继续播放*/
                resumeMusic();
            }else{/*用户不可见 暂停播放*/
                pauseMusic();
            }
        }
    }

    /**
     * Sends new_question and review=1 as one JSON object in the business_data form field,
     * AES-encrypted when RemoteConfigManager.encryptEnabled is set. A transport error retries
     * immediately; a reply with code other than 1, or one without a question, retries after
     * 1000 ms on the main looper. Once the view is gone no more is asked.
     */
    private void getQuestion(boolean newQuestion) {
        // With binding null after onDestroyView, this return is what ends the retries from
        // getQuestionLater and onError.
        if (binding == null) {
            return;
        }
        // The answer button is disabled on click and while a question loads; only a loaded
        // question turns it back on.
        binding.tvAnswerOne.setEnabled(false);
        // new_question is sent as given; every call in this class passes false.
        Map<String, Object> params = new HashMap<>();
        params.put("new_question", newQuestion);
        params.put("review", 1);
        // Encryption is chosen per request from the current RemoteConfigManager flag, so a change
        // to that flag applies from the next call on.
        String param = RemoteConfigManager.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
        RetrofitHttpManager.post("http://api.example/game/get_question")
                .params("business_data", param).execute(new SimpleCallBack() {

            @Override
            public void onSuccess(Object t) {
                // The library hands the body over as Object; it is cast to String and routed to
                // the typed overload below, which does the work.
                onSuccess((String) t);
            }

            @Override
            public void onError(ApiException e) {
                getQuestion(false);
            }

            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt yields 0 when "code" is missing or not numeric, so such replies take
                    // the delayed retry path.
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        assistantEntry = GsonUtils.getGson().fromJson(result, AssistantEntry.class);
                        if (assistantEntry != null) {
                            AssistantEntry.DataBean dataBean = assistantEntry.getData();
                            game_info = dataBean.getGame_info();
                            this_question = game_info.getThis_question();
                            if (this_question != null) {
                                List<AssistantEntry.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = this_question.getGame_data().getAnswer();
                                // Only a two-choice question sets tvName. If the first choice has
                                // is_right 1, its name is used; otherwise the second choice's name
                                // is used without checking its flag. Example: [{is_right 0, "A"},
                                // {is_right 1, "B"}] shows "B", and [{is_right 1, "A"}, {is_right
                                // 0, "B"}] shows "A".
                                if (answer != null && answer.size() == 2) {
                                    if (answer.get(0).getIs_right() == 1) {
                                        binding.tvName.setText(answer.get(0).getAnswer_name());
                                    } else {
                                        binding.tvName.setText(answer.get(1).getAnswer_name());
                                    }
                                }
                            }
                            // Plays only when mIsVisible is true (see playMusic). Any exception
                            // while parsing or binding, such as a reply without a question, is
                            // caught below and the question is asked again after a second.
                            playMusic(this_question.getPlay_url());
                            binding.tvAnswerOne.setEnabled(true);
                        }
                    }else{
                        // A code other than 1 leaves the current question fields untouched and
                        // asks again after a second.
                        getQuestionLater();
                    }
                } catch (Exception e) {
                    getQuestionLater();
                }
            }
        });
    }

    /** Asks for the current question again after a second. */
    private void getQuestionLater() {
        // The Runnable runs on the main looper after 1000 ms; if the view is gone by then,
        // getQuestion returns at its binding check.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                getQuestion(false);
            }
        },1000);
    }

    private void initView() {
        ImageLoader.load(binding.ivImg,userManager.getAvatarUrl(), R.drawable.small_logo);
        binding.tvUserName.setText("玩家昵称："+userManager.getNickname());
        // This label is overwritten by setInfo at the end of initView, so the "ID:" form is the
        // one that shows.
        binding.tvId.setText("用户id：" + userManager.getUserId());
        // AudioPlayer comes from getInstance and is shared; this fragment only drives it through
        // the music helpers at the bottom of the class.
        musicPlayer = AudioPlayer.getInstance();

        // All four tab listeners follow one pattern. The chosen label gets a 10 dp bottom margin
        // and #FF89A5, and the other three get 5 dp and #C2C2C2. Only the chosen top panel is
        // visible, and only the chosen icon uses its selected drawable. A change to one tab needs
        // the same change in the other three.
        binding.rlAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick is keyed by view id, so rapid repeat taps on the same tab are
                // ignored.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                RelativeLayout.LayoutParams answerParams = (RelativeLayout.LayoutParams) binding.tvAnswer.getLayoutParams();
                answerParams.bottomMargin = DensityUtils.dp2px(getActivity(), 10);
                binding.tvAnswer.setLayoutParams(answerParams);
                RelativeLayout.LayoutParams creatorParams = (RelativeLayout.LayoutParams) binding.tvCreator.getLayoutParams();
                creatorParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvCreator.setLayoutParams(creatorParams);
                RelativeLayout.LayoutParams modeParams = (RelativeLayout.LayoutParams) binding.tvMode.getLayoutParams();
                modeParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvMode.setLayoutParams(modeParams);
                RelativeLayout.LayoutParams settingParams = (RelativeLayout.LayoutParams) binding.tvSetting.getLayoutParams();
                settingParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvSetting.setLayoutParams(settingParams);
                binding.rlTopAnswer.setVisibility(View.VISIBLE);
                binding.rlTopCreator.setVisibility(View.GONE);
                binding.rlTopMode.setVisibility(View.GONE);
                binding.rlTopSetting.setVisibility(View.GONE);
                // Only the answer tab resumes audio and sets mIsVisible true, so a question that
                // arrives while this tab is shown starts playing.
                resumeMusic();
                binding.tvAnswer.setTextColor(Color.parseColor("#FF89A5"));
                binding.tvCreator.setTextColor(Color.parseColor("#C2C2C2"));
                binding.tvMode.setTextColor(Color.parseColor("#C2C2C2"));
                binding.tvSetting.setTextColor(Color.parseColor("#C2C2C2"));
                binding.ivAnswer.setBackgroundResource(R.drawable.home_video_select);
                binding.ivCreator.setBackgroundResource(R.drawable.creator);
                binding.ivMode.setBackgroundResource(R.drawable.mode);
                binding.ivSetting.setBackgroundResource(R.drawable.setting);
                mIsVisible=true;
            }
        });

        binding.rlCreator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                RelativeLayout.LayoutParams answerParams = (RelativeLayout.LayoutParams) binding.tvAnswer.getLayoutParams();
                answerParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvAnswer.setLayoutParams(answerParams);
                RelativeLayout.LayoutParams creatorParams = (RelativeLayout.LayoutParams) binding.tvCreator.getLayoutParams();
                creatorParams.bottomMargin = DensityUtils.dp2px(getActivity(), 10);
                binding.tvCreator.setLayoutParams(creatorParams);
                RelativeLayout.LayoutParams modeParams = (RelativeLayout.LayoutParams) binding.tvMode.getLayoutParams();
                modeParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvMode.setLayoutParams(modeParams);
                RelativeLayout.LayoutParams settingParams = (RelativeLayout.LayoutParams) binding.tvSetting.getLayoutParams();
                settingParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvSetting.setLayoutParams(settingParams);
                binding.rlTopAnswer.setVisibility(View.GONE);
                binding.rlTopCreator.setVisibility(View.VISIBLE);
                binding.rlTopMode.setVisibility(View.GONE);
                binding.rlTopSetting.setVisibility(View.GONE);
                // Leaving the answer panel pauses audio, and clearing mIsVisible below also keeps
                // the next loaded question from starting playback while this tab is shown.
                pauseMusic();
                binding.tvAnswer.setTextColor(Color.parseColor("#C2C2C2"));
                binding.tvCreator.setTextColor(Color.parseColor("#FF89A5"));
                binding.tvMode.setTextColor(Color.parseColor("#C2C2C2"));
                binding.tvSetting.setTextColor(Color.parseColor("#C2C2C2"));
                binding.ivAnswer.setBackgroundResource(R.drawable.home_video_unselect);
                binding.ivCreator.setBackgroundResource(R.drawable.select_creator);
                binding.ivMode.setBackgroundResource(R.drawable.mode);
                binding.ivSetting.setBackgroundResource(R.drawable.setting);
                mIsVisible=false;
            }
        });
        binding.rlMode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                RelativeLayout.LayoutParams answerParams = (RelativeLayout.LayoutParams) binding.tvAnswer.getLayoutParams();
                answerParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvAnswer.setLayoutParams(answerParams);
                RelativeLayout.LayoutParams creatorParams = (RelativeLayout.LayoutParams) binding.tvCreator.getLayoutParams();
                creatorParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvCreator.setLayoutParams(creatorParams);
                RelativeLayout.LayoutParams modeParams = (RelativeLayout.LayoutParams) binding.tvMode.getLayoutParams();
                modeParams.bottomMargin = DensityUtils.dp2px(getActivity(), 10);
                binding.tvMode.setLayoutParams(modeParams);
                RelativeLayout.LayoutParams settingParams = (RelativeLayout.LayoutParams) binding.tvSetting.getLayoutParams();
                settingParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvSetting.setLayoutParams(settingParams);
                binding.rlTopAnswer.setVisibility(View.GONE);
                binding.rlTopCreator.setVisibility(View.GONE);
                binding.rlTopMode.setVisibility(View.VISIBLE);
                binding.rlTopSetting.setVisibility(View.GONE);
                // Same as the creator tab: pause audio and clear mIsVisible so new questions stay
                // silent.
                pauseMusic();
                binding.tvAnswer.setTextColor(Color.parseColor("#C2C2C2"));
                binding.tvCreator.setTextColor(Color.parseColor("#C2C2C2"));
                binding.tvMode.setTextColor(Color.parseColor("#FF89A5"));
                binding.tvSetting.setTextColor(Color.parseColor("#C2C2C2"));
                binding.ivAnswer.setBackgroundResource(R.drawable.home_video_unselect);
                binding.ivCreator.setBackgroundResource(R.drawable.creator);
                binding.ivMode.setBackgroundResource(R.drawable.select_mode);
                binding.ivSetting.setBackgroundResource(R.drawable.setting);
                mIsVisible=false;
            }
        });

        binding.rlSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }
                RelativeLayout.LayoutParams answerParams = (RelativeLayout.LayoutParams) binding.tvAnswer.getLayoutParams();
                answerParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvAnswer.setLayoutParams(answerParams);
                RelativeLayout.LayoutParams creatorParams = (RelativeLayout.LayoutParams) binding.tvCreator.getLayoutParams();
                creatorParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvCreator.setLayoutParams(creatorParams);
                RelativeLayout.LayoutParams modeParams = (RelativeLayout.LayoutParams) binding.tvMode.getLayoutParams();
                modeParams.bottomMargin = DensityUtils.dp2px(getActivity(), 5);
                binding.tvMode.setLayoutParams(modeParams);
                RelativeLayout.LayoutParams settingParams = (RelativeLayout.LayoutParams) binding.tvSetting.getLayoutParams();
                settingParams.bottomMargin = DensityUtils.dp2px(getActivity(), 10);
                binding.tvSetting.setLayoutParams(settingParams);
                binding.rlTopAnswer.setVisibility(View.GONE);
                binding.rlTopCreator.setVisibility(View.GONE);
                binding.rlTopMode.setVisibility(View.GONE);
                binding.rlTopSetting.setVisibility(View.VISIBLE);
                // Same as the creator tab: pause audio and clear mIsVisible so new questions stay
                // silent.
                pauseMusic();
                binding.tvAnswer.setTextColor(Color.parseColor("#C2C2C2"));
                binding.tvCreator.setTextColor(Color.parseColor("#C2C2C2"));
                binding.tvMode.setTextColor(Color.parseColor("#C2C2C2"));
                binding.tvSetting.setTextColor(Color.parseColor("#FF89A5"));
                binding.ivAnswer.setBackgroundResource(R.drawable.home_video_unselect);
                binding.ivCreator.setBackgroundResource(R.drawable.creator);
                binding.ivMode.setBackgroundResource(R.drawable.mode);
                binding.ivSetting.setBackgroundResource(R.drawable.select_setting);
                mIsVisible=false;
            }
        });

        binding.tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Shows the pressed overlay from ACTION_DOWN until ACTION_UP.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs and fires the click listener below.
                return false;
            }
        });

        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before sending so repeat taps cannot submit twice; only a later
                // successful getQuestion turns it back on.
                binding.tvAnswerOne.setEnabled(false);
                // game_info and this_question come from the last successful getQuestion, and the
                // subject id is sent as vid.
                submitAnswer(binding.tvAnswerOne, game_info.getQuestion_id(), this_question.getSubject_id());
            }
        });
        binding.tvUnregisterAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogFactory.showUnregisterDialog(getActivity());
            }
        });
        // Replaces the tvId text set at the start of initView with the "ID:" form.
        setInfo();
        binding.tvCustomerService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> map=new HashMap<>();
                map.put("rule_type","agreement");
                DialogFactory.showWebNewDialog(getActivity(), AppConstants.buildDebugUrl(), getString(R.string.customer_service));
            }
        });
        binding.tvCustomerRules.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> map=new HashMap<>();
                map.put("rule_type","privacy");
                DialogFactory.showWebNewDialog(getActivity(), AppConstants.buildH5Url(), getString(R.string.customer_rules));
            }
        });
        binding.tvVersion.setText("1.0.0.3");
        binding.tvMq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ServiceUtils.openService(ServiceUtils.mqUrl);
            }
        });
        // 创建 adapter 展示数据
        SongInfoAdapter songAdapter = new SongInfoAdapter(getActivity(), songList);
        // pos indexes the same reversed songList the adapter was given, so the extras match the
        // tapped row.
        songAdapter.setOnItemClickListener(new SongInfoAdapter.OnSongInfoItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // Title, detail and creator are passed as string extras under the keys "title",
                // "detail" and "creator".
                Intent intent = new Intent(getActivity(), SongInfoActivity.class);
                intent.putExtra("title",songList.get(pos).getTitle());
                intent.putExtra("detail",songList.get(pos).getDetail());
                intent.putExtra("creator",songList.get(pos).getCreator());
                startActivity(intent);
            }
        });
        LinearLayoutManager songLayoutManager = new LinearLayoutManager(getActivity());
        songLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvList.setLayoutManager(songLayoutManager);
        binding.rlvList.setAdapter(songAdapter);

        // The creator list gets its own vertical LinearLayoutManager because a RecyclerView cannot
        // share a layout manager instance with another.
        LinearLayoutManager creatorLayoutManager = new LinearLayoutManager(getActivity());
        creatorLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rlvCreator.setLayoutManager(creatorLayoutManager);
        CreatorAdapter creatorAdapter = new CreatorAdapter(getActivity(), creatorList);
        binding.rlvCreator.setAdapter(creatorAdapter);
    }

    /**
     * Submits the current button text for the given question. On code 1 it stops the current audio
     * and requests the next question. A transport or parse error asks for the current question
     * again, which turns the button back on. Non-1 codes do nothing, which leaves the button
     * disabled.
     */
    private void submitAnswer(TextView textView, String question_id, String vid) {
        Map<String, Object> params = new HashMap<>();
        params.put("question_id", question_id);
        params.put("vid", vid);
        // The answer sent is the button's trimmed text at the moment of the click, not a value
        // stored from the question reply.
        params.put("user_answer", textView.getText().toString().trim());
        // Uses the same plain-or-AES rule as getQuestion.
        String param = RemoteConfigManager.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);
        RetrofitHttpManager.post("http://api.example/game/submit_game")
                .params("business_data", param).execute(new SimpleCallBack() {
            private SubmitAnswerEntity submitEntity;

            @Override
            public void onSuccess(Object t) {
                onSuccess((String) t);
            }

            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        // Stops audio before the next question is requested, so the old clip does
                        // not keep playing while the new one loads.
                        stopMusic();
                        submitEntity = GsonUtils.getGson().fromJson(result, SubmitAnswerEntity.class);
                        if (submitEntity != null) {
                            // If data or game_info is null, the dereference throws, and the catch
                            // below asks for the question again, which also re-enables the button.
                            SubmitAnswerEntity.DataBean dataBean = submitEntity.getData();
                            SubmitAnswerEntity.DataBean.GameInfoBean gameInfoBean = dataBean.getGame_info();
                            getQuestion(false);
                        }
                    }
                } catch (Exception e) {
                    getQuestion(false);
                }
            }

            @Override
            public void onError(ApiException e) {
                getQuestion(false);
            }
        });
    }

    /**
     * Left empty because every view registers its own listener in initView.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * CashListener callback with no effect on this screen.
     */
    @Override
    public void updateTitlePopMsg() {

    }

    private void setInfo() {
        // Called at creation and from each CashListener callback, so the ID line follows
        // UserManager's current user id.
        binding.tvId.setText("ID:"+userManager.getUserId());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: pausing while the creator tab is shown stores false here, so returning skips
        // the resume and leaves mIsVisible false.
        if(mIsResumePlay){
            mIsVisible=true;
            resumeMusic();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Order matters: the flag is saved before mIsVisible is cleared; in the other order
        // onResume would always see false.
        mIsResumePlay=mIsVisible;
        mIsVisible=false;
        pauseMusic();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.getInstance().removeListener(this);
        // A reply already in flight then hits the null binding inside its try block, lands in
        // getQuestionLater, and that next call returns early.
        binding = null;
        if (musicPlayer != null) {
            // musicPlayer itself is not cleared; initView fetches AudioPlayer.getInstance again
            // when the view is recreated.
            musicPlayer.requestRelease();
        }
    }

    /**
     * All three CashListener callbacks only refresh the ID line; amount and fly are ignored.
     */
    @Override
    public void updateAccountInfo() {
        setInfo();
    }

    @Override
    public void addWxListener(String amount, boolean fly) {
        setInfo();
    }

    @Override
    public void addRedListener(String amount, boolean fly) {
        setInfo();
    }

    @Override
    protected String getPageId() {
        // Fixed page id string for this screen, returned to BaseFragment.
        return "p_assistant";
    }

    //=========================================音乐==================================================
    private void playMusic(String audioUrl) {
        // Only starting a new clip checks mIsVisible; stop, pause and resume act whenever a player
        // exists.
        if (musicPlayer != null&&mIsVisible) {
            musicPlayer.playUrl(audioUrl);
        }
    }

    private void stopMusic(){
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
    }

    private void pauseMusic() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    private void resumeMusic(){
        if (musicPlayer != null) {
            // play() takes no URL here, so it continues whatever clip the player last loaded.
            musicPlayer.play();
        }
    }
}
