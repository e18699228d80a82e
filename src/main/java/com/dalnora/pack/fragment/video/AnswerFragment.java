package com.dalnora.pack.fragment.video;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.AnimationListenerAdapter;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppHolder;
import com.appbox.baseutils.ClickUtils;
import com.dalnora.pack.utils.DensityUtils;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.audio.AudioPlayer;
import com.dalnora.pack.audio.SoundPlayer;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.FragmentAnswerBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.dialog.GemWithDialogs;
import com.dalnora.pack.dialog.LuckyDialog;
import com.dalnora.pack.dialog.LuckyWithDialogFactory;
import com.dalnora.pack.dialog.RankWithDialog;
import com.dalnora.pack.dialog.WithdrawDialogs;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.ViewAnimUtils;
import com.dalnora.pack.utils.ViewUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * UserManager calls back through CashListener; the fragment adds itself as a listener in
 * onCreateView and is removed again in onDestroyView.
 */
public class AnswerFragment extends BaseFragment implements View.OnClickListener, UserManager.CashListener {
    /**
     * Last parsed question response. playMusic will not start audio until it is set, and
     * setUserVisibleHint leaves the player alone while it is null.
     */
    private GetQuestionEntity getQuestionEntity;
    /**
     * Last parsed submit_game response, replaced on each successful submit.
     */
    private SubmitAnswerEntity submitAnswerEntity;
    /**
     * Stays true until setQuestionData binds the first question. While it is true,
     * setUserVisibleHint and onPause zero pausePlayTime, so time before any question is never
     * counted in answerTime.
     */
    private boolean isFirstStart = true;
    /**
     * Start of the current visible stretch in epoch milliseconds. It is reset when a question
     * binds, when the page becomes visible, on resume, and on a video-resume event while visible.
     */
    private long playTime = 0;
    /**
     * Total of the earlier visible stretches for the current question; subEvent adds it to the
     * current stretch. Example: shown at 0 s, hidden at 4 s (adds 4000), visible again at 10 s,
     * answered at 13 s gives 3000 + 4000 = 7000 ms.
     */
    private long pausePlayTime = 0;
    /**
     * Main-looper handler that carries the game's delayed steps (next question, dialogs, retries);
     * onDestroyView clears everything queued on it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private AudioPlayer musicPlayer;
    /**
     * Set false at the start of each submit and true when that submit leads to a forced video, a
     * lucky dialog or a level finish, or when showForceWaitDialog opens a reward dialog.
     */
    private boolean gameFinish = false;
    /**
     * Chooses the reward dialog that showForceWaitDialog opens after a forced video: 1 lucky, 2
     * finish, 0 none. While it is above 0, it replaces the next-question step in adVideo's close
     * path and in adReward.
     */
    private int forceWaitType = 0;

    private FragmentAnswerBinding binding;
    private UserManager userManager;
    /**
     * Score that finishes the level; start_game replaces it with finish_score and it serves as the
     * progress bar maximum, so a score of 3 reads " 3/10 " with the default.
     */
    private int needAsCount = 10;

    /**
     * These four reward infos are copied from the latest submit response. Delayed dialogs read the
     * fields when they run, not when they are scheduled.
     */
    private SubmitAnswerEntity.DataBean.CashExtractUpInfoBean cash_extract_up_info;
    private SubmitAnswerEntity.DataBean.FundLevelUpInfoBean fund_level_up_info;
    private SubmitAnswerEntity.DataBean.LuckyRewardInfoBean lucky_reward_info;
    private SubmitAnswerEntity.DataBean.FinishRewardInfoBean finish_reward_info;
    /**
     * Level info from the latest submit; while null, the settings dialog takes level, schedule,
     * limit and value from UserManager.
     */
    private SubmitAnswerEntity.DataBean.UserLevelInfoBean user_level_info = null;
    /**
     * Raised by a submit and cleared by showUpCashDialog before its dialog opens, so each
     * up-dialog is shown once per raise.
     */
    private boolean isUpCash;
    private boolean isUpLevel = false;
    /**
     * Score within the current level, first from start_game and then from each submit.
     */
    private int game_score = 0;
    private int game_level = 1;
    /**
     * Countdown that hides the double/relive banner. startAnswerTime cancels the old one first, so
     * at most one is running.
     */
    private CountDownTimer answerTimer;
    /**
     * Once set, answerGuide returns at once, so the answer guide is built only once per fragment
     * instance.
     */
    private boolean isShowGuide = false;
    /**
     * mIsVisible false makes playMusic do nothing. mIsResumePlay keeps the visibility seen by
     * onPause so that onResume only resumes audio that was audible before.
     */
    private boolean mIsVisible = true;
    private boolean mIsResumePlay = true;
    /**
     * The controllers are kept so that the guide's own click handlers can remove the overlay they
     * belong to.
     */
    private Controller answerGuide;
    private Controller gemGuide;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The flag is copied before the timing step, so playMusic and the audio branch below both
        // see the new value.
        mIsVisible = isVisibleToUser;
        if (isVisibleToUser) {
            // Becoming visible opens a new visible stretch.
            playTime = System.currentTimeMillis();
        } else {
            // Becoming hidden closes the stretch and adds its length, e.g. playTime 1000 and now
            // 6000 adds 5000.
            pausePlayTime += System.currentTimeMillis() - playTime;
        }

        // Before the first question binds there is nothing to time, so any total built up so far
        // is dropped.
        if (isFirstStart) {
            pausePlayTime = 0;
        }

        // Audio is only touched once a question has loaded. While the base class's isFirstEnter is
        // set, even a visible call pauses rather than resumes.
        if (musicPlayer != null && getQuestionEntity != null) {
            if (mIsVisible && !isFirstEnter) {
                resumeMusic();
            } else {
                pauseMusic();
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The one-argument inflate gives a root with no parent; the fragment machinery attaches
        // the returned view, so container is not used here.
        binding = FragmentAnswerBinding.inflate(getLayoutInflater());

        // Pairs with the unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice, so this must not run again without that unregister.
        EventBus.getDefault().register(this);
        UserManager.getInstance().addListener(this);
        BoxTracker.trackEvent("u_enter_home", null);

        userManager = UserManager.getInstance();

        // initView creates musicPlayer and wires the entry buttons before the asynchronous start
        // request can reply.
        initView();
        startGame(true);
        // The home entries are drawn from UserManager's cached home info straight away, before any
        // response arrives.
        updateHomeEnter(userManager.getHomeInfo());

        return binding.getRoot();
    }

    /**
     * Fetches level state from start_game, draws the level header, and then chooses how the first
     * question is asked for: after the new-user dialog, after a tip banner, or at once. With
     * isGetQuestion false, used after a finished level, only the header and guide steps are
     * refreshed, because the caller requests the question itself.
     */
    private void startGame(boolean isGetQuestion) {
        RetrofitHttpManager.post("https://api.game.example/game/start_game")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject object = new JSONObject(result);
                            int code = object.optInt("code");
                            if (code == 1) {
                                JSONObject data = object.optJSONObject("data");

                                // The level is also stored on RemoteConfigManager, where other
                                // code can read it.
                                RemoteConfigManager.gameLevel = data.optInt("game_level");
                                game_level = data.optInt("game_level");
                                needAsCount = data.optInt("finish_score");
                                game_score = data.optInt("game_score");
                                // With "" as the fallback, a missing field counts as no tip in the
                                // emptiness check below.
                                String can_extract_dec = data.optString("can_extract_dec", "");
                                String cash_extract_up_dec = data.optString("cash_extract_up_dec", "");
                                ((HomeActivity) getActivity()).bottomType();
                                double finish_fund = data.optDouble("finish_fund");

                                binding.tvFinishGameReward.setText(NumberFormatUtils.formatAmount(finish_fund) + "元");
                                String levelHtml = "第 <font color='#FA6400'>" + game_level + "</font> 关";
                                binding.tvLevel.setText(Html.fromHtml(levelHtml));
                                // The spaces pad the text shown on the progress bar; score 3 with
                                // finish_score 10 reads " 3/10 ".
                                binding.tvLevelTxt.setText(" " + game_score + "/" + needAsCount + " ");
                                binding.levelProgress.setMax(needAsCount);
                                binding.levelProgress.setProgress(game_score);

                                Map<String, String> extMap = new HashMap<>();
                                extMap.put("game_level", "" + game_level);
                                BoxTracker.trackEvent("u_start_level", extMap);


                                // A new player at level 1 with score 0 cannot tap an answer until
                                // setQuestionData enables both buttons for the first question.
                                if (game_level == 1 && game_score == 0) {
                                    binding.tvAnswerOne.setEnabled(false);
                                    binding.tvAnswerTwo.setEnabled(false);
                                }


                                // Guide step 0 means the new-user dialog has not been seen. Its
                                // dismissal moves the guide to step 1, which setQuestionData's
                                // delayed task checks before showing the answer guide.
                                if (userManager.getGuideStep() == 0) {
                                    DialogFactory.showNewUserDialog(getActivity())
                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                @Override
                                                public void onDismiss(DialogInterface dialog) {
                                                    // Step 1 is stored before the question is requested,
                                                    // so the check in setQuestionData already sees it.
                                                    updateGuideStep(1);

                                                    setAnswerTouch();
                                                    if (isGetQuestion) {
                                                        getQuestion(0, null, true, 0);
                                                    }
                                                }
                                            });
                                } else {
                                    // Starting a level moves step 7 to 8 and step 9 to 10; the
                                    // level-finish branch of submitAnswer looks for 8 and 10.
                                    if (userManager.getGuideStep() == 7) {
                                        BoxTracker.trackEvent("u_guide_10", null);
                                        updateGuideStep(8);
                                    } else if (userManager.getGuideStep() == 9) {
                                        BoxTracker.trackEvent("u_guide_13", null);
                                        updateGuideStep(10);
                                    }

                                    // With neither tip text there is no banner, and the question
                                    // is requested at once.
                                    if (TextUtils.isEmpty(can_extract_dec) && TextUtils.isEmpty(cash_extract_up_dec)) {
                                        setAnswerTouch();
                                        if (isGetQuestion) {
                                            getQuestion(0, null, true, 0);
                                        }
                                    } else {
                                        // can_extract_dec wins when both are set. tipType 1 draws
                                        // the green banner and 2 the red one; for example,
                                        // can_extract_dec empty and cash_extract_up_dec set gives
                                        // that text with type 2.
                                        String tipContent = can_extract_dec.equals("") ? cash_extract_up_dec : can_extract_dec;
                                        int tipType = TextUtils.isEmpty(can_extract_dec) ? 2 : 1;

                                        startGameTip(tipContent, tipType, isGetQuestion);
                                    }
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                });
    }

    /**
     * Shows the tip banner for about two seconds and holds back the first question until it has
     * gone.
     */
    private void startGameTip(String tipContent, int tipType, boolean isGetQuestion) {
        // The start sound plays through SoundPlayer with the application context, not the
        // activity.
        SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.start_game);

        if (tipType == 1) {
            binding.tvStartGame.textView.setTextColor(Color.parseColor("#0B841C"));
            binding.lottieStart.setImageAssetsFolder("images_start_green");
            binding.lottieStart.setAnimation("data_start_green.json");
        } else {
            binding.tvStartGame.textView.setTextColor(Color.parseColor("#E13416"));
            binding.lottieStart.setImageAssetsFolder("images_start_red");
            binding.lottieStart.setAnimation("data_start_red.json");
        }
        binding.lottieStart.playAnimation();

        binding.tvStartGame.setText(Html.fromHtml(tipContent));
        binding.rlStartGame.setVisibility(View.VISIBLE);

        // At 1900 ms the banner slides out to the right, and its listener hides it when the slide
        // ends.
        binding.rlStartGame.postDelayed(new Runnable() {
            @Override
            public void run() {
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_right);
                binding.rlStartGame.startAnimation(animation);

                animation.setAnimationListener(new AnimationListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        super.onAnimationEnd(animation);
                        binding.rlStartGame.setVisibility(View.GONE);
                    }
                });
            }
        }, 1900);

        // At 2500 ms, after the slide, touch feedback is attached and the question requested. The
        // banner is hidden here as well, so it is gone at this point whatever the slide listener
        // has done.
        binding.lottieStart.postDelayed(new Runnable() {
            @Override
            public void run() {
                setAnswerTouch();
                if (isGetQuestion) {
                    getQuestion(0, null, true, 0);
                }
                binding.rlStartGame.setVisibility(View.GONE);
            }
        }, 2500);
    }


    /**
     * Each tappable entry gets ViewUtils' press effect and this fragment as its click listener,
     * and onClick tells them apart by id. The two answer buttons are wired per question in
     * toAnswerVideo instead.
     */
    private void initView() {
        // AudioPlayer is a shared instance; this fragment only pauses, resumes and releases it.
        musicPlayer = AudioPlayer.getInstance();

        ViewUtils.applyClickEffect(binding.ivSetting);
        binding.ivSetting.setOnClickListener(this);
        ViewUtils.applyClickEffect(binding.rlReceiveDouble);
        binding.rlReceiveDouble.setOnClickListener(this);

        ViewUtils.applyClickEffect(binding.rlGem);
        binding.rlGem.setOnClickListener(this);
        ViewUtils.applyClickEffect(binding.rlDwLevel);
        binding.rlDwLevel.setOnClickListener(this);
        ViewUtils.applyClickEffect(binding.rlLucky);
        binding.rlLucky.setOnClickListener(this);
    }


    /**
     * Requests a question. isRelive 1 with a question_id is the call after a relive video; 0 with
     * null asks for the next question. hasAnimation and delayed are handed on unchanged to
     * setQuestionData.
     */
    private void getQuestion(int isRelive, String question_id, boolean hasAnimation, long delayed) {
        // The markers of the previous question are cleared before the request, so they stay hidden
        // while it is in flight.
        binding.ivAnswerOneRed.setVisibility(View.GONE);
        binding.ivAnswerTwoRed.setVisibility(View.GONE);
        binding.ivAnswerOneType.setVisibility(View.GONE);
        binding.ivAnswerTwoType.setVisibility(View.GONE);

        Map<String, Object> pushMemberMap = new HashMap<>();
        // Keys are only added when set, so a plain request sends an empty JSON object.
        if (question_id != null) {
            pushMemberMap.put("question_id", question_id);
        }
        // is_relive is sent only when it is 1; any other value leaves the key out.
        if (isRelive == 1) {
            pushMemberMap.put("is_relive", isRelive);
        }
        String business_data;
        // The same business_data format is used by every request in this class: the JSON map,
        // AES-encrypted when the remote flag is on.
        if (RemoteConfigManager.encryptEnabled) {
            business_data = AesUtils.encrypt((new Gson()).toJson(pushMemberMap));
        } else {
            business_data = (new Gson()).toJson(pushMemberMap);
        }

        RetrofitHttpManager.post("https://api.game.example/game/get_question")
                .params("business_data", business_data)
                .execute(new SimpleCallBack<String>() {
                    public void onSuccess(String responseBody) {
                        super.onSuccess(responseBody);
                        // 成功回调
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            // Only code 1 counts. Any other code, or a body that does not parse,
                            // leaves the screen as it is, and only a transport error goes to the
                            // retry in onError.
                            if (jsonObject.optInt("code") == 1) {
                                getQuestionEntity = GsonUtils.getGson().fromJson(responseBody, GetQuestionEntity.class);
                                if (getQuestionEntity != null) {
                                    setQuestionData(getQuestionEntity, hasAnimation, delayed);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    // A failed request is asked again after a second, so the game goes on.
                    public void onError(ApiException e) {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                getQuestion(isRelive, question_id, hasAnimation, delayed);
                            }
                        }, 1000);
                    }
                });
    }


    /**
     * Binds one question to the screen, restarts its answer timer and, after `delayed` ms, starts
     * its audio.
     */
    private void setQuestionData(GetQuestionEntity getQuestionEntity, boolean hasAnimation, long delayed) {
        // A new question counts its answer time from zero, starting now.
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();
        isFirstStart = false;

        GetQuestionEntity.DataBean data = getQuestionEntity.getData();
        GetQuestionEntity.DataBean.GameInfoBean game_info = data.getGame_info();
        GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean this_question = game_info.getThis_question();
        game_info.getNext_question();
        // A response without this_question changes nothing on screen and plays no audio.
        if (this_question != null) {
            // Re-enabling here ends the lock set by the answer click listeners and by the
            // first-level check in startGame.
            binding.tvAnswerOne.setEnabled(true);
            binding.tvAnswerTwo.setEnabled(true);

            GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean game_data = this_question.getGame_data();
            List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answerList = game_data.getAnswer();
            // The buttons are filled only when there are exactly two answers. Each button's tag
            // holds its is_right value, which submitAnswer and the answer guide read back.
            if (answerList != null && answerList.size() == 2) {
                binding.tvAnswerOne.setText(answerList.get(0).getAnswer_name());
                binding.tvAnswerOne.setTag(answerList.get(0).getIs_right());

                binding.tvAnswerOne.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                // The pressed overlay carries the same text, so a held button shows the same
                // answer.
                binding.ivAnswerOneDown.setText(answerList.get(0).getAnswer_name());

                binding.tvAnswerTwo.setText(answerList.get(1).getAnswer_name());
                binding.tvAnswerTwo.setTag(answerList.get(1).getIs_right());

                binding.tvAnswerTwo.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                binding.ivAnswerTwoDown.setText(answerList.get(1).getAnswer_name());

                // When a forced video is announced, the red marker goes on answer one if its
                // is_right is 1, and on answer two otherwise.
                if (data.getDialog_info().getShow_force_video()) {
                    Animation itemAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                    View redVisView = answerList.get(0).getIs_right() == 1 ? binding.ivAnswerOneRed : binding.ivAnswerTwoRed;
                    redVisView.setVisibility(View.VISIBLE);

                    // The slide-in plays only when hasAnimation is false. The calls made from the
                    // level start pass true, and the later calls pass false.
                    if (!hasAnimation) {
                        redVisView.setAnimation(itemAnim);
                    }
                } else {
                    // INVISIBLE keeps the markers' layout space, unlike the GONE set at the start
                    // of getQuestion.
                    binding.ivAnswerOneRed.setVisibility(View.INVISIBLE);
                    binding.ivAnswerTwoRed.setVisibility(View.INVISIBLE);
                }

            }

            binding.tvAnswerTitle.setText(game_data.getQuestion());

            binding.tvAnswerOne.setVisibility(View.VISIBLE);
            binding.tvAnswerTwo.setVisibility(View.VISIBLE);
            if (!hasAnimation) {
                // Both buttons share one Animation instance, so they slide in together.
                Animation itemAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                binding.tvAnswerOne.setAnimation(itemAnim);
                binding.tvAnswerTwo.setAnimation(itemAnim);
            }

            // The click listeners are bound again for each question, so they capture this
            // question's ids.
            toAnswerVideo(game_info.getQuestion_id(), this_question.getSubject_id());

            // While the guide is at step 1 the answer guide opens first and the clip starts one
            // second later; otherwise the clip plays as soon as the delay ends. The delay is 0 in
            // most calls and 1200 ms after a level-finish reward.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (userManager.getGuideStep() == 1) {
                        answerGuide(game_info.getQuestion_id(), game_info.getThis_question().getSubject_id());
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                playMusic(this_question.getPlay_url());
                            }
                        }, 1000);
                    } else {
                        playMusic(this_question.getPlay_url());
                    }
                }
            }, delayed);
        }

    }


    private void toAnswerVideo(String question_id, String subject_id) {
        binding.tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are disabled to block a second submit for the same question. They
                // are re-enabled when the next question's data arrives in setQuestionData, or when
                // the submit request fails.
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                binding.ivAnswerOneType.setVisibility(View.GONE);
                binding.ivAnswerTwoType.setVisibility(View.GONE);

                submitAnswer(binding.tvAnswerOne, binding.ivAnswerOneType, question_id, subject_id, false);
            }
        });

        binding.tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same lock as for the first button, so whichever button is tapped first blocks
                // both.
                binding.tvAnswerOne.setEnabled(false);
                binding.tvAnswerTwo.setEnabled(false);
                binding.ivAnswerOneType.setVisibility(View.GONE);
                binding.ivAnswerTwoType.setVisibility(View.GONE);

                submitAnswer(binding.tvAnswerTwo, binding.ivAnswerTwoType, question_id, subject_id, false);
            }
        });
    }


    /**
     * Posts the chosen answer and plays out the result. The right or wrong icon comes from the
     * button's tag at once, before any reply. The server's game_info.is_right then decides the
     * sound and animation, and the response flags choose what follows.
     */
    private void submitAnswer(TextView textView, ImageView imageView, String question_id, String subject_id, boolean isGuide) {
        gameFinish = false;

        Object is_right = textView.getTag();
        // The pressed background stays until setQuestionData sets the waiting background for the
        // next question.
        textView.setBackgroundResource(R.drawable.answer_down_btn_bg);
        imageView.setVisibility(View.VISIBLE);

        // The tag is the Integer stored by setQuestionData; 1 marks the right answer.
        int is_right_int = (int) is_right;
        if (is_right_int == 1) {
            imageView.setImageResource(R.drawable.right_icon);
        } else {
            imageView.setImageResource(R.drawable.error_icon);
        }

        // vid carries the subject id, and user_answer is the button text rather than an index.
        Map<String, Object> pushMemberMap = new HashMap<>();
        pushMemberMap.put("question_id", question_id);
        pushMemberMap.put("vid", subject_id);
        pushMemberMap.put("user_answer", textView.getText().toString());

        String business_data;
        if (RemoteConfigManager.encryptEnabled) {
            business_data = AesUtils.encrypt((new Gson()).toJson(pushMemberMap));
        } else {
            business_data = (new Gson()).toJson(pushMemberMap);
        }

        RetrofitHttpManager.post("https://api.game.example/game/submit_game")
                .params("business_data", business_data)
                .execute(new SimpleCallBack<String>() {
                    public void onSuccess(String responseBody) {
                        super.onSuccess(responseBody);
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            if (jsonObject.optInt("code") == 1) {
                                submitAnswerEntity = GsonUtils.getGson().fromJson(responseBody, SubmitAnswerEntity.class);
                                if (submitAnswerEntity != null) {
                                    // The clip fades out before the next step starts.
                                    musicPlayer.fadeOutVolume();

                                    SubmitAnswerEntity.DataBean data = submitAnswerEntity.getData();

                                    // The answer is logged with the local tag value, not the
                                    // server's verdict.
                                    subEvent(question_id, (int) is_right == 1, data.getShow_video_count());

                                    if (data.getGame_info().is_right()) {
                                        SoundPlayer.getInstance().play(getActivity(), R.raw.ding);

                                        // The right-answer animation starts 500 ms after the
                                        // sound.
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                Animation gameRightAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.game_right_anim);
                                                binding.ivWx.startAnimation(gameRightAnim);
                                                binding.rlCash.startAnimation(gameRightAnim);
                                            }
                                        }, 500);
                                    }
                                    // game_level is not changed by a submit; only the score and
                                    // the bar move, e.g. score 7 of 10 reads " 7/10 ".
                                    game_score = data.getGame_score();
                                    binding.tvLevel.setText(Html.fromHtml("第 <font color='#FA6400'>" + game_level + "</font> 关"));
                                    binding.tvLevelTxt.setText(" " + data.getGame_score() + "/" + needAsCount + " ");
                                    binding.levelProgress.setMax(needAsCount);
                                    binding.levelProgress.setProgress(data.getGame_score());

                                    double question_reward = data.getQuestion_reward();
                                    lucky_reward_info = data.getLucky_reward_info();

                                    finish_reward_info = data.getFinish_reward_info();

                                    user_level_info = data.getUser_level_info();


                                    // A forced video with no lucky pop and no level finish goes
                                    // straight to a double video. The question reward is passed
                                    // along, so adReward or the ad's close path can credit it.
                                    if (data.getForce_video() && !data.getFinish_game() && !data.getPop_lucky()) {
                                        if (data.getPop_lucky()) {
                                            forceWaitType = 1;
                                        } else if (data.getFinish_game()) {
                                            forceWaitType = 2;
                                        }

                                        gameFinish = true;
                                        adVideo("double", question_id, true, question_reward);
                                    } else {
                                        // These flags are read later by showUpCashDialog after a
                                        // reward. The level flag is never raised for reviewers.
                                        cash_extract_up_info = data.getCash_extract_up_info();
                                        if (cash_extract_up_info != null && !TextUtils.isEmpty(cash_extract_up_info.getCash_ev_dec())) {
                                            isUpCash = true;
                                        }

                                        fund_level_up_info = data.getFund_level_up_info();
                                        if (fund_level_up_info != null && fund_level_up_info.getLevel() > 0) {
                                            if (!userManager.isReviewer) {
                                                isUpLevel = true;
                                            }
                                        }

                                        // In this branch the question reward is credited at once;
                                        // in the forced-video branch it reaches the balance
                                        // through adVideo instead.
                                        if (question_reward > 0) {
                                            userManager.addFund(question_reward, true);
                                        }

                                        // The next question follows only when no dialog is due:
                                        // after 600 ms at levels 1 and 2, and after 1600 ms from
                                        // level 3 on.
                                        if (!data.getPop_lucky() && !data.getFinish_game()) {
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    getQuestion(0, null, false, 0);
                                                }
                                            }, game_level <= 2 ? 600 : 1600);
                                        }


                                        // The lucky dialog opens after 1600 ms and reads
                                        // lucky_reward_info at that moment.
                                        if (data.getPop_lucky()) {
                                            gameFinish = true;
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    showRewardDialog("lucky",
                                                            lucky_reward_info.getFund(),
                                                            lucky_reward_info.getCash(),
                                                            data.getForce_video());
                                                }
                                            }, 1600);
                                        }

                                        // A finished level marks the header as complete after 500
                                        // ms and opens a reward dialog after 1000 ms.
                                        if (data.getFinish_game()) {
                                            Map<String, String> extMap = new HashMap<>();
                                            extMap.put("game_level", "" + game_level);
                                            BoxTracker.trackEvent("u_finish_level", extMap);

                                            gameFinish = true;
                                            binding.rlLevelPro.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    binding.tvLevelTxt.setText("恭喜通关");

                                                    Animation gameOverAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.game_over_anim);
                                                    binding.rlLevelPro.setVisibility(View.VISIBLE);
                                                    binding.rlLevelPro.startAnimation(gameOverAnim);
                                                }
                                            }, 500);


                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    // Guide steps 2, 8 and 10 each get the guide reward
                                                    // dialog and move on to 3, 9 and 11. Step 2 also
                                                    // passes 4, which makes showNewRewardDialog store
                                                    // step 4 on dismissal. Any other step gets the
                                                    // normal finish dialog.
                                                    if (userManager.getGuideStep() == 2) {
                                                        BoxTracker.trackEvent("u_guide_2", null);
                                                        updateGuideStep(3);
                                                        showNewRewardDialog(4);

                                                    } else if (userManager.getGuideStep() == 8) {
                                                        BoxTracker.trackEvent("u_guide_11", null);
                                                        updateGuideStep(9);
                                                        showNewRewardDialog(0);

                                                    } else if (userManager.getGuideStep() == 10) {
                                                        BoxTracker.trackEvent("u_guide_14", null);
                                                        updateGuideStep(11);
                                                        showNewRewardDialog(0);

                                                    } else {
                                                        showRewardDialog("finish",
                                                                finish_reward_info.getFund(),
                                                                finish_reward_info.getCash(),
                                                                data.getForce_video());
                                                    }
                                                }
                                            }, 1000);
                                        }
                                    }


                                    // bubble_info is read from the raw JSON. When present, it
                                    // refreshes UserManager's extract messages and the home
                                    // entries, whatever branch ran above.
                                    JSONObject bubble_info = jsonObject.optJSONObject("data").optJSONObject("bubble_info");
                                    if (bubble_info != null) {
                                        JSONArray messageArray = bubble_info.optJSONArray("extract");
                                        userManager.updateExtract(messageArray);

                                        updateHomeEnter(bubble_info);
                                    }

                                    // No banner is shown while a forced video, lucky dialog or
                                    // level finish owns the screen.
                                    if (data.getForce_video() || data.getPop_lucky() || data.getFinish_game()) {
                                        return;
                                    }


                                    // Levels 1 and 2 never show the banner.
                                    if (game_level <= 2) {
                                        return;
                                    }

                                    // The banner amount is fixed text: 100 for reviewers and 1000
                                    // otherwise.
                                    if (userManager.isReviewer) {
                                        binding.tvDoubleCash.setText("100");
                                    } else {
                                        binding.tvDoubleCash.setText("1000");
                                    }
                                    binding.tvUnit.setText("元");

                                    // A right answer gets the double style with ivBg tagged 1; a
                                    // wrong one gets the relive style with tag 0. onClick reads
                                    // this tag to choose the ad type.
                                    if (data.getGame_info().is_right()) {
                                        binding.tvDoubleCash.textView.setTextColor(Color.parseColor("#862300"));
                                        binding.tvUnit.textView.setTextColor(Color.parseColor("#862300"));
                                        binding.ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                        binding.ivBg.setTag(1);

                                        binding.ivAdIcon.setBackgroundResource(R.drawable.right_ad_icon_bg);
                                        binding.tvReceiveDouble.setTextColor(Color.parseColor("#FDDA7B"));
                                        binding.tvReceiveDouble.setText("翻倍领取 ");

                                        binding.ivAdHeight.setBackgroundResource(R.drawable.double_ad_height);

                                    } else {
                                        binding.tvDoubleCash.textView.setTextColor(Color.parseColor("#3C870B"));
                                        binding.tvUnit.textView.setTextColor(Color.parseColor("#3C870B"));
                                        binding.ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                        binding.ivBg.setTag(0);

                                        binding.ivAdIcon.setBackgroundResource(R.drawable.error_ad_icon_bg);
                                        binding.tvReceiveDouble.setTextColor(Color.parseColor("#C7FCA4"));
                                        binding.tvReceiveDouble.setText("复活领奖 ");

                                        binding.ivAdHeight.setBackgroundResource(R.drawable.double_ad_live_height);
                                    }


                                    // The question id rides on the banner's tag; onClick passes it
                                    // to adVideo, and adReward reads it back for a relive
                                    // question.
                                    binding.rlReceiveDouble.setTag(question_id);
                                    binding.rlReceiveDouble.setVisibility(View.VISIBLE);

                                    // The banner hides after 5 seconds unless a video shows first.
                                    startAnswerTime(5);

                                }
                            }
                        } catch (Exception e) {
                        }
                    }


                    // The answer was not taken: both buttons can send it again.
                    public void onError(ApiException e) {
                        // The lock is lifted, but the chosen button keeps its pressed background
                        // and icon until the next question binds.
                        binding.tvAnswerOne.setEnabled(true);
                        binding.tvAnswerTwo.setEnabled(true);
                    }
                });
    }


    /**
     * Guide reward dialog showing finish_reward_info's fund. Its dismissal claims the finish
     * reward with the fly animation and a following question. A guideStep of 4 stores step 4,
     * which sends showUpDialog into its first withdraw guide; 0 stores nothing.
     */
    private void showNewRewardDialog(int guideStep) {
        DialogFactory.showGuideRewardDialog(getActivity(), finish_reward_info.getFund())
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        BoxTracker.trackEvent("u_guide_3", null);

                        if (guideStep == 4) {
                            updateGuideStep(4);
                        }

                        receiveLucky("finish", true, true);
                    }
                });
    }


    /**
     * Reward dialog for a lucky or finish reward. Receiving calls adVideo with isVideo as the
     * forced flag and no base fund. Closing claims the plain reward through receiveLucky, which
     * continues to the up-dialogs and the next question.
     */
    private void showRewardDialog(String adType, double fund, double cash, boolean forceVideo) {
        DialogFactory.showLuckyRewardDialog(getActivity(), fund, cash, adType, forceVideo, new DialogFactory.RewardCallback() {
            @Override
            public void onReceive(boolean isVideo) {
                adVideo(adType, null, isVideo, 0);
            }

            @Override
            public void onClose() {
                receiveLucky(adType, true, true);
            }
        });
    }

    /**
     * Continuation run when showUpCashDialog's chain of dialogs is over.
     */
    public interface DialogCallback {
        void onContinue();
    }


    /**
     * Runs the withdraw guide dialogs for the current guide step and then the up-dialogs, ending
     * in callback.onContinue.
     */
    private void showUpDialog(DialogCallback callback) {
        // At step 4 the chain is: guide withdraw dialog (stores step 5), then withdraw dialog
        // (stores step 7), then, for non-reviewers, the lucky animation, the lucky entry and the
        // lucky withdraw dialog, then the up-dialogs. Each dialog opens from the previous one's
        // dismissal.
        if (userManager.getGuideStep() == 4) {
            BoxTracker.trackEvent("u_guide_4", null);

            DialogFactory.showGuideWithDialog(getActivity())
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            BoxTracker.trackEvent("u_guide_5", null);
                            updateGuideStep(5);

                            WithdrawDialogs.showWxWithDialog(getActivity())
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            // Step 7 is stored before the reviewer check, so
                                            // reviewers move on to it too.
                                            updateGuideStep(7);
                                            if (userManager.isReviewer) {
                                                showUpCashDialog(callback);
                                                return;
                                            }

                                            LuckyDialog.showLuckyAnimDialog(getActivity(), new LuckyDialog.FinishCallback() {
                                                @Override
                                                public void onFinished() {
                                                    // The lucky entry is made visible here directly,
                                                    // independent of updateHomeEnter's step check.
                                                    binding.rlLucky.setVisibility(View.VISIBLE);
                                                    LuckyWithDialogFactory.showLuckyWithDialog(getActivity())
                                                            .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                                @Override
                                                                public void onDismiss(DialogInterface dialog) {
                                                                    showUpCashDialog(callback);
                                                                }
                                                            });
                                                }
                                            });
                                        }
                                    });
                        }
                    });
            return;
        }


        // At step 11 the same two withdraw dialogs run without changing the step, so they open on
        // every call while the stored step is 11.
        if (userManager.getGuideStep() == 11) {
            BoxTracker.trackEvent("u_guide_15", null);
            DialogFactory.showGuideWithDialog(getActivity())
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            WithdrawDialogs.showWxWithDialog(getActivity())
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            showUpCashDialog(callback);
                                        }
                                    });
                        }
                    });
            return;
        }

        showUpCashDialog(callback);
    }


    /**
     * Shows the cash up-dialog, the level up-dialog, or both with cash first. Each flag is cleared
     * before its dialog opens, so a repeat call does not show it again. callback runs after the
     * last dismissal, or at once when no flag is set.
     */
    private void showUpCashDialog(DialogCallback callback) {
        if (isUpCash && isUpLevel) {//提现弹窗
            isUpCash = false;
            isUpLevel = false;
            DialogFactory.showUpCashDialog(getActivity(), cash_extract_up_info)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            DialogFactory.showFundLevelUpDialog(getActivity(), fund_level_up_info)
                                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            if (callback != null) {
                                                callback.onContinue();
                                            }
                                        }
                                    });
                        }
                    });
        } else if (isUpCash) {
            isUpCash = false;
            DialogFactory.showUpCashDialog(getActivity(), cash_extract_up_info)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (callback != null) {
                                callback.onContinue();
                            }
                        }
                    });
        } else if (isUpLevel) {
            isUpLevel = false;
            DialogFactory.showFundLevelUpDialog(getActivity(), fund_level_up_info)
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            if (callback != null) {
                                callback.onContinue();
                            }
                        }
                    });
        } else {
            if (callback != null) {
                callback.onContinue();
            }
        }
    }


    /**
     * Claims the reward of type adType from get_reward. isFY true plays the fly animation and
     * credits with it. isGetQuestion true makes the up-dialog continuation request the next
     * question. The ad close path calls it with both false, so the reward is credited quietly and
     * no question follows.
     */
    private void receiveLucky(String adType, boolean isGetQuestion, boolean isFY) {
        Map<String, Object> pushMemberMap = new HashMap<>();
        pushMemberMap.put("reward_type", adType);
        String business_data;
        if (RemoteConfigManager.encryptEnabled) {
            business_data = AesUtils.encrypt((new Gson()).toJson(pushMemberMap));
        } else {
            business_data = (new Gson()).toJson(pushMemberMap);
        }

        RetrofitHttpManager.post("https://api.game.example/game/get_reward")
                .params("business_data", business_data)
                .execute(new SimpleCallBack<String>() {
                    public void onSuccess(String responseBody) {
                        super.onSuccess(responseBody);
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            if (jsonObject.optInt("code") == 1) {

                                JSONObject data = jsonObject.optJSONObject("data");
                                JSONObject bubble_info = data.optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    JSONArray messageArray = bubble_info.optJSONArray("extract");
                                    userManager.updateExtract(messageArray);

                                    updateHomeEnter(bubble_info);
                                }

                                double fund = data.optDouble("fund");
                                double cash = data.optDouble("cash");

                                // The fly animation only plays when isFY is set.
                                if (isFY) {
                                    showFlyRedLottie(fund, cash, 0);
                                }

                                // The balances are credited 1000 ms later with the animation flag,
                                // or at once without it.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        userManager.addFund(fund, isFY);
                                        userManager.addCash(cash, isFY);
                                    }
                                }, isFY ? 1000 : 0);

                                // The up-dialogs start 2500 ms later with animation or 1500 ms
                                // later without; they are shown in both cases, and only the
                                // continuation depends on isGetQuestion.
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showUpDialog(new DialogCallback() {
                                            @Override
                                            public void onContinue() {
                                                if (isGetQuestion) {
                                                    // After a finish reward, startGame(false) refreshes
                                                    // the header for the new level, and the question's
                                                    // audio waits 1200 ms.
                                                    if (adType.equals("finish")) {
                                                        startGame(false);
                                                    }
                                                    getQuestion(0, null, false, adType.equals("finish") ? 1200 : 0);
                                                }
                                            }
                                        });
                                    }
                                }, isFY ? 2500 : 1500);

                            }
                        } catch (Exception e) {
                        }
                    }

                    public void onError(ApiException e) {
                    }
                });
    }


    /**
     * Runs maxTime seconds in one-second ticks and then hides the banner; 5 gives 5000 ms. onTick
     * does nothing.
     */
    private void startAnswerTime(int maxTime) {
        cancelAnswerTime();
        answerTimer = new CountDownTimer(maxTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                binding.rlReceiveDouble.setVisibility(View.GONE);
                cancelAnswerTime();
            }
        }.start();
    }

    private void cancelAnswerTime() {
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
    }

    /**
     * Logs an answer. answerTime is the current visible stretch plus earlier ones, and
     * questionCount comes from the response's show_video_count.
     */
    private void subEvent(String question_id, boolean isRight, int showVideoCount) {
        Map<String, String> extMap = new HashMap<>();
        extMap.put("questionCount", "" + showVideoCount);
        extMap.put("isRight", isRight ? "1" : "0");
        extMap.put("questionId", question_id);
        extMap.put("answerTime", "" + (System.currentTimeMillis() - playTime + pausePlayTime));
        BoxTracker.trackEvent("b_click_answer", extMap);
    }


    /**
     * Video-control events: code 1 resumes audio and opens a new stretch, but only while visible;
     * code 2 pauses audio and closes the stretch. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            case 1:
                if (mIsVisible) {
                    resumeMusic();
                    playTime = System.currentTimeMillis();
                }
                break;
            case 2:
                pauseMusic();
                pausePlayTime += System.currentTimeMillis() - playTime;
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A new stretch starts only when the page is the one the user sees.
        if (this.getUserVisibleHint()) {
            playTime = System.currentTimeMillis();
        }

        // Audio resumes only if the page was visible when onPause ran.
        if (this.mIsResumePlay) {
            this.mIsVisible = true;
            resumeMusic();
        }
        // The barrage restarts when its preference is on (default true) and it was stopped.
        if (SpUtils.getBoolean("key_barrage_status", true) && binding.barrageView.isStopped()) {
            binding.barrageView.startScroll();
            binding.barrageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Time up to the pause counts only when the page was visible.
        if (this.getUserVisibleHint()) {
            pausePlayTime += System.currentTimeMillis() - playTime;
        }

        // The current visibility is saved for onResume, then mIsVisible is cleared, so playMusic
        // stays silent while paused.
        this.mIsResumePlay = this.mIsVisible;
        this.mIsVisible = false;

        if (isFirstStart) {
            pausePlayTime = 0;
        }

        pauseMusic();
        binding.barrageView.stop();
        binding.barrageView.setVisibility(View.INVISIBLE);
    }


    @Override
    public void onClick(View v) {
        // Each case returns on its own; ids not listed do nothing.
        switch (v.getId()) {
            case R.id.iv_setting:
                // ClickUtils' fast-click check per view id drops rapid repeat taps on settings and
                // on the banner.
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }

                int level;
                double schedule;
                int limit;
                int value;

                // Level figures from the latest submit win over UserManager's stored ones.
                if (user_level_info != null) {
                    level = user_level_info.getLevel();
                    schedule = user_level_info.getSchedule();
                    limit = user_level_info.getLimit();
                    value = user_level_info.getValue();
                } else {
                    level = userManager.getLevel();
                    schedule = userManager.getSchedule();
                    limit = userManager.getLimit();
                    value = userManager.getValue();
                }

                // The dialog's barrage toggle starts or stops the scrolling view here.
                DialogFactory.showSettingDialog(getActivity(), level, schedule, value, limit, new DialogFactory.BarrageToggleListener() {
                    @Override
                    public void onBarrageOn() {
                        binding.barrageView.startScroll();
                        binding.barrageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onBarrageOff() {
                        binding.barrageView.stop();
                        binding.barrageView.setVisibility(View.INVISIBLE);
                    }
                });


                return;

            case R.id.rl_receive_double:
                if (ClickUtils.isFastClick(v.getId())) {
                    return;
                }

                // ivBg's tag is set together with the banner's style in submitAnswer: 1 picks the
                // double video and anything else the relive video. The video is not forced and
                // carries no base fund.
                if ((int) binding.ivBg.getTag() == 1) {
                    BoxTracker.trackEvent("b_click_double_video", null);
                    adVideo("double", (String) binding.rlReceiveDouble.getTag(), false, 0);
                } else {
                    BoxTracker.trackEvent("b_click_relive_video", null);
                    adVideo("relive", (String) binding.rlReceiveDouble.getTag(), false, 0);
                }
                return;

            case R.id.rl_dw_level:
                // The ranking dialog hands back bubble info, which refreshes the home entries.
                RankWithDialog.showRankWithDialog(getActivity(), new RankWithDialog.BubbleInfoCallback() {
                    @Override
                    public void accept(JSONObject object) {
                        updateHomeEnter(object);
                    }
                });
                return;

            case R.id.rl_gem:
                GemWithDialogs.showGemWithDialog(getActivity());
                return;

            case R.id.rl_lucky:
                LuckyWithDialogFactory.showLuckyWithDialog(getActivity());
                return;
        }
    }


    /**
     * Reports to show_ad which video type is about to play and whether it is forced; the response
     * is not used.
     */
    private void showAd(String ad_type, boolean force_video) {
        Map<String, Object> pushMemberMap = new HashMap<>();
        pushMemberMap.put("ad_type", ad_type);
        pushMemberMap.put("force_video", force_video);
        String business_data;
        if (RemoteConfigManager.encryptEnabled) {
            business_data = AesUtils.encrypt((new Gson()).toJson(pushMemberMap));
        } else {
            business_data = (new Gson()).toJson(pushMemberMap);
        }

        RetrofitHttpManager.post("https://api.game.example/game/show_ad")
                .params("business_data", business_data)
                .execute(new SimpleCallBack<String>() {
                    public void onSuccess(String responseBody) {
                        super.onSuccess(responseBody);

                    }

                    public void onError(ApiException e) {
                    }
                });
    }


    /**
     * Opens the reward dialog that a forced video was holding back. forceVideo is false, so that
     * dialog does not force a second video.
     */
    private void showForceWaitDialog() {
        if (forceWaitType == 1) {
            gameFinish = true;
            showRewardDialog("lucky", lucky_reward_info.getFund(),
                    lucky_reward_info.getCash(), false);
        } else if (forceWaitType == 2) {
            gameFinish = true;
            showRewardDialog("finish", finish_reward_info.getFund(),
                    finish_reward_info.getCash(), false);
        }
    }


    /**
     * Plays a reward video of type adType. Completion goes to adReward; closing early credits the
     * base fund and continues the game. fund is the question reward for a forced double and 0 from
     * every other caller.
     */
    private void adVideo(String adType, String question_id, boolean forceVideo, double fund) {
        String btnTitle;
        // The button text has three forms: one for relive, one for lucky and finish, and one for
        // any other type, which covers double.
        if (adType.equals("relive")) {
            btnTitle = "看完视频<br><font color='#FF3737'>复活领奖</font>";
        } else if (adType.equals("lucky") || adType.equals("finish")) {
            btnTitle = "看完视频<br><font color='#FF3737'>10倍领取奖励</font>";
        } else {
            btnTitle = "看完视频<br><font color='#FF3737'>奖励翻倍</font>";
        }

        // The server is told before the video plays, and the clip is paused so the two do not
        // overlap.
        showAd(adType, forceVideo);
        pauseMusic();

        AdManager.getInstance().showVideoAd(new AdManager.AdListener() {
                                                @Override
                                                public void onReward(String uid, boolean isFinish, String cpm, String unitId, String source, boolean isClose, boolean isApp) {
                                                    Map<String, String> extMap = new HashMap<>();
                                                    extMap.put("ad_type", adType);
                                                    extMap.put("force_video", "" + forceVideo);
                                                    BoxTracker.trackEvent("b_ad_complete", extMap);

                                                    // adReward credits the reward and decides what comes
                                                    // next.
                                                    adReward(adType, question_id, cpm, unitId, source, isClose, isApp, fund, isFinish);
                                                }

                                                @Override
                                                public void onClose(String uid) {
                                                    // Closing early still credits the base fund, without
                                                    // animation, after 800 ms along with a toast; a
                                                    // forced double passing 0.3 adds 0.3, and other
                                                    // callers add 0.
                                                    handler.postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            userManager.addFund(fund, false);
                                                            DialogFactory.showToast("广告中断<br>领取失败");
                                                        }
                                                    }, 800);

                                                    // The game continues at once, not after the toast:
                                                    // the held-back reward dialog if one is waiting,
                                                    // otherwise the next question.
                                                    if (forceWaitType > 0) {
                                                        showForceWaitDialog();
                                                    } else {
                                                        getQuestion(0, null, false, 0);
                                                    }

                                                    if (adType.equals("finish")) {
                                                        startGame(false);
                                                    }

                                                    // Lucky and finish rewards are still claimed, with
                                                    // no fly animation and no extra question, because
                                                    // this path has already requested one.
                                                    if (adType.equals("lucky") || adType.equals("finish")) {
                                                        receiveLucky(adType, false, false);
                                                    }
                                                }

                                                @Override
                                                public void onError(String uid) {

                                                }

                                                @Override
                                                public void onShow(String uid) {
                                                    // The banner is hidden and its countdown stopped
                                                    // while the video is on screen.
                                                    if (binding.rlReceiveDouble != null) {
                                                        binding.rlReceiveDouble.setVisibility(View.GONE);
                                                    }
                                                    cancelAnswerTime();

                                                    Map<String, String> extMap = new HashMap<>();
                                                    extMap.put("ad_type", adType);
                                                    extMap.put("force_video", "" + forceVideo);
                                                    BoxTracker.trackEvent("b_ad_show", extMap);
                                                }
                                            }, forceVideo ? AdManager.getForceUnitId() : AdManager.getNormalUnitId(),
                forceVideo, null, btnTitle);
    }


    /**
     * Posts the finished video's result to ad_make, credits the returned ad reward plus the base
     * fund, and continues the game according to adType.
     */
    private void adReward(String adType, String question_id, String cpm, String unitId, String source, boolean isClose, boolean isApp, double fund, boolean isFinish) {
        Map<String, Object> pushMemberMap = new HashMap<>();

        if (question_id != null) {
            pushMemberMap.put("question_id", question_id);
        }
        // is_finish and isClose are the values reported by AdManager's onReward.
        pushMemberMap.put("is_finish", isFinish);
        pushMemberMap.put("ad_type", adType);
        pushMemberMap.put("cpm", cpm);
        pushMemberMap.put("unitId", unitId);
        pushMemberMap.put("source", source);
        pushMemberMap.put("isClose", isClose);
        pushMemberMap.put("isApp", isApp);
        pushMemberMap.put("dev_token", BaseApplication.devToken);
        pushMemberMap.put("activity_date", BaseApplication.getActivityDate());
        pushMemberMap.put("activity_num", BaseApplication.getActivityNum(BaseApplication.getActivityDate()));

        // If BlackBox throws, the key is left out and the request is still sent.
        try {
            pushMemberMap.put("black_box", device.fingerprint.sdk.BlackBox.getBlackBox());
        } catch (Exception e) {
        }

        String business_data;
        if (RemoteConfigManager.encryptEnabled) {
            business_data = AesUtils.encrypt((new Gson()).toJson(pushMemberMap));
        } else {
            business_data = (new Gson()).toJson(pushMemberMap);
        }

        RetrofitHttpManager.post("https://api.game.example/game/ad_make")
                .params("business_data", business_data)
                .execute(new SimpleCallBack<String>() {
                    public void onSuccess(String responseBody) {
                        super.onSuccess(responseBody);
                        try {
                            JSONObject jsonObject = new JSONObject(responseBody);
                            if (jsonObject.optInt("code") == 1) {
                                JSONObject data = jsonObject.optJSONObject("data");

                                JSONObject bubble_info = data.optJSONObject("bubble_info");
                                if (bubble_info != null) {
                                    JSONArray messageArray = bubble_info.optJSONArray("extract");
                                    userManager.updateExtract(messageArray);

                                    updateHomeEnter(bubble_info);
                                }

                                // Missing ad_reward fields count as 0. The animation and the
                                // credit use adFund plus the base fund, e.g. 0.5 + 0.3 = 0.8
                                // credited after 1000 ms.
                                JSONObject ad_reward = data.optJSONObject("ad_reward");
                                if (ad_reward != null) {
                                    double adFund = ad_reward.optDouble("fund", 0);
                                    double cash = ad_reward.optDouble("cash", 0);
                                    double gem = ad_reward.optDouble("gem", 0);

                                    showFlyRedLottie(adFund + fund, cash, gem);
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            userManager.addFund(adFund + fund, true);
                                            userManager.addCash(cash, true);
                                        }
                                    }, 1000);
                                }

                                // A waiting forced reward dialog takes over, and nothing else runs
                                // in this response.
                                if (forceWaitType > 0) {
                                    showForceWaitDialog();
                                    return;
                                }

                                boolean pop_gem_extract_guide = data.optBoolean("pop_gem_extract_guide");

                                // Double and relive go to a question at once, after the gem guide
                                // when the server asks for it. Relive sends is_relive 1 together
                                // with the question id stored on the banner's tag.
                                if (adType.equals("relive") || adType.equals("double")) {
                                    if (pop_gem_extract_guide) {
                                        gemGuide(new GuideCallback() {
                                            @Override
                                            public void onDone() {
                                                getQuestion(adType.equals("relive") ? 1 : 0,
                                                        adType.equals("relive") ? (String) binding.rlReceiveDouble.getTag() : null,
                                                        false, 0);
                                            }
                                        });
                                    } else {
                                        getQuestion(adType.equals("relive") ? 1 : 0,
                                                adType.equals("relive") ? (String) binding.rlReceiveDouble.getTag() : null,
                                                false, 0);
                                    }
                                } else {
                                    // Lucky and finish wait 1500 or 2500 ms, then show the
                                    // optional gem guide and the up-dialogs. The continuation
                                    // restarts the level header for a finish and requests a
                                    // question, delayed 1200 ms for a finish.
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (pop_gem_extract_guide) {
                                                gemGuide(new GuideCallback() {
                                                    @Override
                                                    public void onDone() {
                                                        showUpDialog(new DialogCallback() {
                                                            @Override
                                                            public void onContinue() {
                                                                if (adType.equals("finish")) {
                                                                    startGame(false);
                                                                }
                                                                getQuestion(0, null, false, adType.equals("finish") ? 1200 : 0);
                                                            }
                                                        });
                                                    }
                                                });
                                            } else {
                                                showUpDialog(new DialogCallback() {
                                                    @Override
                                                    public void onContinue() {
                                                        if (adType.equals("finish")) {
                                                            startGame(false);
                                                        }
                                                        getQuestion(0, null, false, adType.equals("finish") ? 1200 : 0);
                                                    }
                                                });
                                            }
                                        }
                                    }, adType.equals("finish") ? 2500 : 1500);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                    public void onError(ApiException e) {

                    }
                });
    }


    /**
     * Shows or hides the level, gem and lucky entries from a bubble_info object. A null object
     * changes nothing, and reviewers see none of the three.
     */
    private void updateHomeEnter(JSONObject bubble_info) {
        if (bubble_info == null) {
            return;
        }
        boolean reviewMode = UserManager.getInstance().isReviewer;

        JSONObject fund_level = bubble_info.optJSONObject("fund_level");
        // The level entry also needs guide step 9 or later.
        if (fund_level != null && userManager.getGuideStep() >= 9 && !reviewMode) {
            binding.rlDwLevel.setVisibility(View.VISIBLE);
            String dec = fund_level.optString("dec");
            int level = fund_level.optInt("level");
            String title = fund_level.optString("title");

            binding.tvDwBalance.setText(dec);
            binding.tvDwTitle.setText("Lv." + level + title);

            // Levels 1 to 5 each have their own icon; any other value, 0 included, uses the sixth.
            if (level == 1) {
                binding.ivDwIcon.setBackgroundResource(R.drawable.home_dw_icon_one);
            } else if (level == 2) {
                binding.ivDwIcon.setBackgroundResource(R.drawable.home_dw_icon_two);
            } else if (level == 3) {
                binding.ivDwIcon.setBackgroundResource(R.drawable.home_dw_icon_three);
            } else if (level == 4) {
                binding.ivDwIcon.setBackgroundResource(R.drawable.home_dw_icon_four);
            } else if (level == 5) {
                binding.ivDwIcon.setBackgroundResource(R.drawable.home_dw_icon_five);
            } else {
                binding.ivDwIcon.setBackgroundResource(R.drawable.home_dw_icon_six);
            }
        } else {
            binding.rlDwLevel.setVisibility(View.GONE);
        }

        JSONObject gem_extract = bubble_info.optJSONObject("gem_extract");
        // The gem entry needs no guide step, and it is hidden with INVISIBLE, so its layout space
        // stays while gemGuide highlights rlGem.
        if (gem_extract != null && !reviewMode) {
            binding.rlGem.setVisibility(View.VISIBLE);
            String amount = gem_extract.optString("amount");
            double gem_count = gem_extract.optDouble("gem_count");

            binding.tvGemBalance.setText(amount + "元");
            binding.tvGemCount.setText(NumberFormatUtils.formatPreciseAmount(gem_count) + "个");
        } else {
            binding.rlGem.setVisibility(View.INVISIBLE);
        }

        JSONObject lucky = bubble_info.optJSONObject("lucky");
        // The lucky entry needs guide step 7 or later, and its amount is read as a whole number.
        if (lucky != null && userManager.getGuideStep() >= 7 && !reviewMode) {
            binding.rlLucky.setVisibility(View.VISIBLE);
            int amount = lucky.optInt("amount");

            binding.tvLucky.setText(amount + "\n元");
        } else {
            binding.rlLucky.setVisibility(View.GONE);
        }
    }


    /**
     * Delegates the flying reward animation to the host, which must be a HomeActivity.
     */
    private void showFlyRedLottie(double fund, double cash, double gem) {
        ((HomeActivity) getActivity()).showFlyRedLottie(fund, cash, gem);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent event) {
        // Only code 1 events are added to the barrage.
        if (event.code == 1 && binding.barrageView != null) {
            binding.barrageView.addEventView(event);
        }
    }


    /**
     * First-question guide: highlights the answer area, and a tap on the highlight answers for the
     * player with whichever button is tagged right. It is shown once per fragment instance.
     */
    private void answerGuide(String question_id, String subject_id) {
        if (isShowGuide) {
            return;
        }

        isShowGuide = true;

        // The guide view's screen position is taken while the guide is built and is used to place
        // the text inside the overlay layout.
        int[] location = new int[2];
        binding.tvGuideView.getLocationOnScreen(location);

        HighlightOptions options = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BoxTracker.trackEvent("u_guide_1", null);

                        if (answerGuide != null) {
                            answerGuide.remove();
                        }

                        // Both buttons are locked, and step 2 is stored before submitting, so the
                        // level-finish branch of submitAnswer can see it.
                        Object is_right = binding.tvAnswerOne.getTag();
                        binding.tvAnswerOne.setEnabled(false);
                        binding.tvAnswerTwo.setEnabled(false);
                        updateGuideStep(2);

                        submitAnswer((int) is_right == 1 ? binding.tvAnswerOne : binding.tvAnswerTwo,
                                (int) is_right == 1 ? binding.ivAnswerOneType : binding.ivAnswerTwoType,
                                question_id,
                                subject_id,
                                true);
                    }
                }).build();

        // isShowGuide is the once-only guard here; alwaysShow(true) lets the library show the
        // guide each time it is asked.
        answerGuide = NewbieGuide.with(getActivity())
                .setLabel("answerGuide")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.tvGuideView, HighLight.Shape.ROUND_RECTANGLE, 55, 0, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.answer_guide_layout)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                TextView tv_desc = view.findViewById(R.id.tv_desc);
                                SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.guide_2);
                                tv_desc.setText(Html.fromHtml("猜对歌曲即可获得<font color='#FF3228'>零钱奖励</font>哦"));
                                // The description sits 70 dp above the guide view, and the
                                // bouncing hand sits 15 dp below the top of answer one.
                                tv_desc.setY(location[1] - DensityUtils.dp2px(getActivity(), 70.0F));

                                ImageView ivGuide = view.findViewById(R.id.iv_guide);

                                int[] answerLocation = new int[2];
                                binding.tvAnswerOne.getLocationOnScreen(answerLocation);

                                ivGuide.setY(answerLocation[1] + DensityUtils.dp2px(getActivity(), 15.0F));
                                ViewAnimUtils.startBounce(ivGuide);
                            }
                        }))
                .show();
    }


    /**
     * Continuation run once the gem guide has been closed in any of its ways.
     */
    public interface GuideCallback {
        void onDone();
    }


    /**
     * Shows the gem guide two seconds after being called. A tap on the highlight or on the
     * layout's own gem entry removes the overlay, opens the gem dialog and continues on its
     * dismissal; a tap anywhere else on the overlay removes it and continues at once.
     */
    private void gemGuide(GuideCallback callback) {
        if (handler == null) {
            return;
        }


        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HighlightOptions options = new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (gemGuide != null) {
                                    gemGuide.remove();
                                }
                                GemWithDialogs.showGemWithDialog(getActivity())
                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                if (callback != null) {
                                                    callback.onDone();
                                                }
                                            }
                                        });
                            }
                        }).build();

                // The controller is stored before show so that the click handlers above can remove
                // it.
                gemGuide = NewbieGuide.with(getActivity())
                        .setLabel("gemGuide")
                        .alwaysShow(true)
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(binding.rlGem, HighLight.Shape.ROUND_RECTANGLE, 0, 3, options)
                                .setEverywhereCancelable(true)
                                .setLayoutRes(R.layout.gem_guide_layout)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        TextView tv_desc = view.findViewById(R.id.tv_desc);

                                        tv_desc.setText(Html.fromHtml("还有宝石可以<font color='#FF3228'>提现</font>哦,快来看看吧"));

                                        view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (gemGuide != null) {
                                                    gemGuide.remove();
                                                }
                                                if (callback != null) {
                                                    callback.onDone();
                                                }
                                            }
                                        });

                                        View rl_gem = view.findViewById(R.id.rl_gem);
                                        rl_gem.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (gemGuide != null) {
                                                    gemGuide.remove();
                                                }
                                                GemWithDialogs.showGemWithDialog(getActivity())
                                                        .setOnDismissListener(new DialogInterface.OnDismissListener() {
                                                            @Override
                                                            public void onDismiss(DialogInterface dialog) {
                                                                if (callback != null) {
                                                                    callback.onDone();
                                                                }
                                                            }
                                                        });
                                            }
                                        });
                                    }
                                }))
                        .show();
            }
        }, 2000);
    }


    /**
     * Undoes the EventBus and UserManager registrations made in onCreateView, and drops the
     * pending delayed tasks and the banner countdown.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.getInstance().removeListener(this);

        EventBus.getDefault().unregister(this);
        if (musicPlayer != null) {
            // requestRelease is called on the shared player, but this class does not clear its
            // musicPlayer reference.
            musicPlayer.requestRelease();
        }
        // A null token removes every queued runnable and message, including pending question
        // retries.
        handler.removeCallbacksAndMessages(null);
        cancelAnswerTime();
    }

    @Override
    public void initImmersionBar() {
        // The status bar gets dark icons only while this page is the one the user sees.
        if (this.getUserVisibleHint()) {
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .init();
        }
    }

    @Override
    protected String getPageId() {
        return "p_answer";
    }


    @Override
    public void updateAccountInfo() {
        // userManager is null until onCreateView runs, so an early callback does nothing.
        if (userManager != null) {
            updateHomeEnter(userManager.getHomeInfo());
        }
    }

    @Override
    public void addRedListener(String amount, boolean fly) {

    }

    @Override
    public void updateTitlePopMsg() {

    }

    @Override
    public void addWxListener(String amount, boolean fly) {

    }


    private void playMusic(String playUrl) {
        // A clip starts only after a question has loaded and while the page is visible.
        if (musicPlayer != null && getQuestionEntity != null && mIsVisible) {
            musicPlayer.playUrl(playUrl);
        }
    }

    private void stopMusic() {
        if (musicPlayer != null) {
            musicPlayer.stop();
        }
    }

    private void pauseMusic() {
        if (musicPlayer != null) {
            musicPlayer.pause();
        }
    }

    private void resumeMusic() {
        if (musicPlayer != null) {
            musicPlayer.play();
        }
    }

    private void setAnswerTouch() {
        // Shows the pressed overlay while an answer button is held down
        binding.tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                // Returning false lets the click listener from toAnswerVideo still receive the
                // tap.
                return false;
            }
        });

        binding.tvAnswerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        binding.ivAnswerTwoDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.ivAnswerTwoDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
    }


    /**
     * Stores the guide step in UserManager first, so later checks read it at once, then reports it
     * to guide_update without using the reply.
     */
    private void updateGuideStep(int step) {
        UserManager.getInstance().setGuideStep(step);

        Map<String, Object> pushMemberMap = new HashMap<>();

        pushMemberMap.put("guide_step", "" + step);

        String business_data;
        if (RemoteConfigManager.encryptEnabled) {
            business_data = AesUtils.encrypt((new Gson()).toJson(pushMemberMap));
        } else {
            business_data = (new Gson()).toJson(pushMemberMap);
        }

        RetrofitHttpManager.post("https://api.game.example/game/guide_update")
                .params("business_data", business_data)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });
    }

}
