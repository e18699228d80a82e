/*
 * Runs the app's two-tab home screen: a ViewPager with a bottom navigation bar, a title bar
 * showing balances, and animations that show rewards flying in. onCreate sets things up in a fixed
 * order. It registers with UserManager and EventBus, schedules the startup call and runs initSdk,
 * which requests permissions. It then either builds the pager or defers it until updateAccountInfo
 * sees a userType other than -1. The UserManager callbacks update visibility and play amount
 * animations, but only while isShow is true; onResume and onPause toggle it. EventBus messages
 * switch tabs or exit the process, and onDestroy undoes every registration and drops pending
 * handler work.
 */
package com.dalnora.pack;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appbox.baseutils.AppHolder;
import com.appbox.baseutils.ErrorLogger;
import com.appbox.baseutils.PreferenceUtils;
import com.appbox.baseutils.StartParams;
import com.appbox.baseutils.StartupManager;
import com.appbox.baseutils.TimeUtils;
import com.appbox.baseutils.ToastUtils;
import com.appbox.baseutils.permission.PermissionHelper;
import com.appbox.baseutils.permission.PermissionManager;
import com.appbox.baseutils.permission.annotation.OnPermissionDenied;
import com.appbox.baseutils.permission.annotation.OnPermissionGranted;
import com.appbox.baseutils.permission.annotation.OnPermissionNeverAskAgain;
import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.audio.SoundPlayer;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.config.RemoteConfigManager;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.dialog.DialogFactory;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.fragment.redgroup.GroupFragment;
import com.dalnora.pack.fragment.review.AssistantFragment;
import com.dalnora.pack.fragment.video.AnswerFragment;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.tracker.BoxTracker;
import com.dalnora.pack.user.UserManager;
import com.dalnora.pack.utils.NumberFormatUtils;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.YsdkManager;
import com.dalnora.pack.view.BottomNavigationView;
import com.google.gson.Gson;
import com.lib.sensor.SensorHelper;
import com.tencent.ysdk.api.YSDKApi;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends AppBaseActivity implements
        BottomNavigationView.OnTabClickListener, UserManager.CashListener {

    private static final String TAG = "HomeActivityTag";
    /**
     * Time of the last back press that showed the exit hint; onBack measures the next press
     * against it.
     */
    private long lastClickBackTime = 0;
    private Context mContext;
    /**
     * Assigned in onCreate; the callbacks check for null because UserManager may call them at any
     * time.
     */
    public ActivityMainBinding binding;
    /**
     * Loaded only in initViewPager and shared by both amount labels; its end listener hides both
     * labels together.
     */
    private Animation moneyAnimation;
    /**
     * Index of the page last passed to onPageSelected; it is static, so it outlives this instance.
     */
    public static int mPos = 0;
    /**
     * While false, initSdk initializes AdManager and UserManager on every call.
     */
    public static boolean isAdInit = false;

    /**
     * Bound to the main looper so delayed UI work runs on the UI thread; onDestroy removes all of
     * its pending callbacks.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected String getPageId() {
        return null;
    }

    /**
     * True from onResume until onPause, and true initially; addWxListener and addRedListener skip
     * their animations while it is false.
     */
    private boolean isShow = true;
    /**
     * Keeps initViewPager to a single run whether the pager is built in onCreate or later in
     * updateAccountInfo.
     */
    private boolean pagerDeferred = false;

    /**
     * Used for the single request in initSdk and matched by the three annotated handlers and by
     * onRequestPermissionsResult.
     */
    public static final int BASIC_PERMISSION_REQUEST_CODE = 110;
    /**
     * All five permissions are asked in one request, and the same array is reported to
     * PermissionHelper.
     */
    private final String[] permissionList = new String[]{
        Manifest.permission.READ_PHONE_STATE,
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    @OnPermissionNeverAskAgain(value = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionNeverAskAgain() {
        ErrorLogger.log("bobge", "OnMPermissionNeverAskAgain");

        // 将权限申请结果回调
        PermissionHelper.handlePermissions(true, permissionList);
        CookieUtils.init();
    }

    @OnPermissionDenied(value = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionDenied() {

        ErrorLogger.log("bobge", "OnMPermissionDenied");
        // 将权限申请结果回调
        PermissionHelper.handlePermissions(false, permissionList);
        CookieUtils.init();
    }

    @OnPermissionGranted(value = BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionGranted() {
        ErrorLogger.log("bobge", "requestLocationFailed OnMPermissionNeverAskAgain");
        CookieUtils.init();
    }

    /**
     * Only onWindowFocusChanged reads it, and it clears it on the first focus gain.
     */
    private boolean isFirstReport = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        mContext = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Registered before initSdk calls UserManager.init, so account updates from that init can
        // reach updateAccountInfo; onDestroy removes it.
        UserManager.getInstance().addListener(this);
        initData();
        initSdk();
        // The key defaults to true when absent. The dialog's callback posts MessageEvent code 3,
        // which onMessageEvent handles by finishing and exiting the process.
        if (PreferenceUtils.getBoolean("is_first_enter", true)) {
            DialogFactory.showPrivacyDialog(this, () -> EventBus.getDefault().post(new MessageEvent(3))).show();
        }
        updateTitlePopMsg();
        // 初始化YSDK
        if (YsdkManager.enabled) {
            YsdkManager.init();
        }

        // A userType of -1 defers pager setup. pagerDeferred marks that, and updateAccountInfo builds
        // the pager once the account arrives. The visibility rules here must stay identical to
        // updateAccountInfo.
        if (UserManager.getInstance().userType != -1) {
            // Example: userType 0 with isRestricted true keeps the title visible but hides the
            // bottom bar. INVISIBLE keeps the layout space, so the pager does not shift.
            if (UserManager.getInstance().userType == 1 || BaseApplication.disableFeatures) {
                binding.titleView.setVisibility(View.INVISIBLE);
            } else {
                binding.titleView.setVisibility(View.VISIBLE);
            }
            if (UserManager.getInstance().userType == 1 ||
                    UserManager.getInstance().isRestricted || BaseApplication.disableFeatures) {
                binding.rlBottom.setVisibility(View.INVISIBLE);
            } else {
                binding.rlBottom.setVisibility(View.VISIBLE);
            }
            initViewPager();
        } else {
            pagerDeferred = true;
        }
    }

    /**
     * Compares today's yyyy-MM-dd string, built with the default locale and time zone, against the
     * stored one; a missing key reads as "", so the first call ever returns true. It only reads,
     * and markToday writes.
     */
    private boolean isFirstTimeToday() {
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        String lastDate = prefs.getString("lastDate", "");

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

        // 如果今天和保存的日期不同，说明是今天第一次
        return !today.equals(lastDate);
    }

    /**
     * Writes the same date format that isFirstTimeToday compares against; apply updates the
     * in-memory value at once and saves to disk in the background.
     */
    private void markToday() {
        SharedPreferences prefs = getSharedPreferences("AppPrefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        editor.putString("lastDate", today);
        editor.apply();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus && isFirstReport) {
            isFirstReport = false;
        }
    }

    /**
     * Order matters: SDK init, config handling and sensor registration all happen before the
     * permission request, whose result arrives later through onRequestPermissionsResult.
     */
    public void initSdk() {
        ErrorLogger.log("MainActivity", "initSdk  " + isAdInit);
        if (!isAdInit) {
            AdManager.getInstance().init();
            UserManager.getInstance().init();
        }

        // Handles the config string already held by BaseApplication; no network fetch happens
        // here.
        handleConfigResult(BaseApplication.configResult);

        // Each sensor callback is forwarded unchanged as a tracking event; onDestroy unregisters
        // it.
        SensorHelper.register(this, params -> {
            // 数据上报代码
            BoxTracker.trackEvent("u_sensor_event", params);
        });
        // Issued on every onCreate; Android answers at once for permissions already granted, so
        // the cookie init in the handlers still runs.
        ActivityCompat.requestPermissions(this, permissionList, BASIC_PERMISSION_REQUEST_CODE);
    }

    /**
     * Null or empty input does nothing. The raw string is tracked before parsing, so malformed
     * JSON is still reported, and the parse exception is then swallowed. A notice dialog appears
     * only when notice_content is non-empty, and notice_delay is passed through.
     */
    private void handleConfigResult(String configResult) {
        try {
            if (!TextUtils.isEmpty(configResult)) {
                HashMap<String, String> params = new HashMap<>();
                params.put("config_result", configResult);
                BoxTracker.trackEvent("config_values", params);
                ConfigBean configBean = new Gson().fromJson(configResult, ConfigBean.class);
                if (!TextUtils.isEmpty(configBean.notice_content)) {
                    DialogFactory.showNoticeDialog(mContext, configBean.notice_content, configBean.notice_delay);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request is passed to YSDKApi only when YsdkManager is enabled; otherwise only the
        // base class sees it.
        if (YsdkManager.enabled) {
            YSDKApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (YsdkManager.enabled) {
            YsdkManager.onResume();
        }

        isShow = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (YsdkManager.enabled) {
            YsdkManager.onPause();
        }
        // Sent on every pause, including when another activity covers this one, before isShow
        // turns false.
        offLine();
        isShow = false;
    }

    private int reviewing = 0;

    private void initViewPager() {
        // Snapshot taken when the pager is built; onClick reads RemoteConfigManager.reviewerFlag
        // live instead.
        reviewing = RemoteConfigManager.reviewerFlag;
        HomePagerAdapter pagerAdapter = new HomePagerAdapter(getSupportFragmentManager());
        // With only two pages, a limit of 1 keeps both fragments alive while either one is shown.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.addOnPageChangeListener(new HomePageChangeListener());
        binding.bottomNavigation.setOnItemClickListener(this);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(0);
        // Created only once the pager exists, so a deferred pager also defers this animation.
        moneyAnimation = AnimationUtils.loadAnimation(mContext, R.anim.cash_up_anim);
        moneyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The animation can end after the activity starts tearing down, so binding is
                // checked before it is used.
                if (binding != null) {
                    binding.tvWxAnimation.setVisibility(View.INVISIBLE);
                    binding.tvRedAnimation.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void bottomType() {
        // Both markers are hidden for restricted users, for any userType other than 0, or when
        // features are disabled. Example: userType 0 with gameLevel 3 shows the red dot on the
        // first call of a day and nothing on later calls that day.
        if (UserManager.getInstance().isRestricted || UserManager.getInstance().userType != 0 || BaseApplication.disableFeatures) {
            binding.ivGroupLock.setVisibility(View.GONE);
            binding.ivGroupRed.setVisibility(View.GONE);
        } else {
            // A game level of 2 or less shows the lock. Above 2 the red dot shows at most once per
            // local day, because markToday is written right after it first appears.
            if (RemoteConfigManager.gameLevel <= 2) {
                binding.ivGroupLock.setVisibility(View.VISIBLE);
                binding.ivGroupRed.setVisibility(View.GONE);
            } else {
                if (isFirstTimeToday()) {
                    binding.ivGroupLock.setVisibility(View.GONE);
                    binding.ivGroupRed.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.group_red_anim);
                    binding.ivGroupRed.startAnimation(animation);
                    markToday();
                } else {
                    binding.ivGroupLock.setVisibility(View.GONE);
                    binding.ivGroupRed.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Paired with the unregister in onDestroy; onMessageEvent receives the events on the main
        // thread.
        EventBus.getDefault().register(this);
        // 5秒后执行
        handler.postDelayed(() -> {
            // The isDestroyed check covers an activity destroyed before the five seconds pass; the
            // timestamp is taken when the runnable runs, not when it is posted.
            if (!isDestroyed()) {
                StartupManager.getInstance().start(HomeActivity.this, StartParams.create(TimeUtils.getTimestamp()));
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        UserManager.getInstance().removeListener(this);
        SensorHelper.unregister(this);
        // A null token removes every callback and message on this handler, including the pending
        // startup call.
        handler.removeCallbacksAndMessages(null);
    }

    private void offLine() {
        // Fire-and-forget: success passes straight to the base callback, and errors are dropped.
        RetrofitHttpManager.post("http://game-server.example/game/offline")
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

    @Override
    public void onBackPressed() {
        ErrorLogger.log(TAG, "onBackPressed");
        onBack();
    }

    public void onBack() {
        // Example: a press at 10000 ms shows the hint and stores the time. A second press at 11200
        // ms is 1200 ms later, within the 1500 ms window, so the home screen opens. A press at
        // 11600 ms instead shows the hint again and restarts the window.
        if ((System.currentTimeMillis() - lastClickBackTime) <= 1500) {
            BoxTracker.trackEvent("u_back_pressed", null);

            try {
                Intent intent = new Intent();
                intent.addCategory(Intent.CATEGORY_HOME);
                intent.setAction(Intent.ACTION_MAIN);
                // Opening the home screen sends the app to the background without finishing this
                // activity; the process is exited only if that launch throws.
                startActivity(intent);
            } catch (Exception e) {
                finish();
                System.exit(0);
            }
        } else {
            ToastUtils.show(this, "再按一次退出", Toast.LENGTH_SHORT);
            lastClickBackTime = System.currentTimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Code 2 carries a tab key in value; code 3, posted by the privacy dialog among others,
        // ends the process.
        switch (messageEvent.messageCode) {
            case 2:
                changeTabByKey(messageEvent.value);
                break;
            case 3:
                finish();
                System.exit(0);
                break;
            default:
                break;
        }
    }

    private void changeTabByKey(String key) {
        // The page is set without smooth scrolling, and the tab is then selected directly, so the
        // bar matches even if no page-change callback fires.
        int index = binding.bottomNavigation.indexOfTag(key);
        binding.viewPager.setCurrentItem(index, false);
        binding.bottomNavigation.selectTab(index);
    }

    @Override
    public void updateAccountInfo() {
        // These visibility rules repeat onCreate's, so a change in one must be made in the other.
        if (UserManager.getInstance().userType == 1 || BaseApplication.disableFeatures) {
            binding.titleView.setVisibility(View.INVISIBLE);
        } else {
            binding.titleView.setVisibility(View.VISIBLE);
        }
        if (UserManager.getInstance().userType == 1 ||
                UserManager.getInstance().isRestricted || BaseApplication.disableFeatures) {
            binding.rlBottom.setVisibility(View.INVISIBLE);
        } else {
            binding.rlBottom.setVisibility(View.VISIBLE);
        }
        // Builds the pager once, on the first account update after onCreate deferred it.
        if (pagerDeferred) {
            pagerDeferred = false;
            initViewPager();
        }
    }

    @Override
    public void addWxListener(String amount, boolean force) {
        try {
            if (binding == null) {
                return;
            }
            double money = Double.parseDouble(amount);
            if (money > 0 && isShow) {
                if (force) {
                    SoundPlayer.getInstance().play(AppHolder.getInstance().getContext(), R.raw.fly_red);
                    binding.lottieWx.setImageAssetsFolder("images_fly_wx");
                    binding.lottieWx.setAnimation("data_fly_wx.json");
                    binding.lottieWx.playAnimation();
                }
                // The surrounding try does not cover this runnable, because it runs later on the
                // view's message queue.
                binding.lottieWx.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        binding.titleView.binding.tvWxCash.getLocationOnScreen(location);
                        binding.tvWxAnimation.setX(location[0] + DensityUtils.dp2px(mContext, 20.0F));
                        binding.tvWxAnimation.setY(location[1] + DensityUtils.dp2px(mContext, 10.0F));
                        binding.tvWxAnimation.startAnimation(moneyAnimation);
                        double value = Double.parseDouble(amount);
                        // The label reads "+", then the NumberFormatUtils form of the amount, then
                        // 元; amount is parsed again here because the runnable only captures the
                        // string.
                        binding.tvWxAnimation.setText("+" + NumberFormatUtils.formatAmount(value) + "元");
                        binding.tvWxAnimation.setVisibility(View.VISIBLE);
                    }
                }, 1500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void addRedListener(String amount, boolean force) {
        try {
            if (binding == null) {
                return;
            }
            double money = Double.parseDouble(amount);
            if (money > 0 && isShow) {
                if (force) {
                    binding.lottieRed.setImageAssetsFolder("images_fly_red");
                    binding.lottieRed.setAnimation("data_fly_red.json");
                    binding.lottieRed.playAnimation();
                }
                binding.lottieRed.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        binding.titleView.binding.tvRedCash.getLocationOnScreen(location);
                        binding.tvRedAnimation.setX(location[0] + DensityUtils.dp2px(mContext, 20.0F));
                        binding.tvRedAnimation.setY(location[1] + DensityUtils.dp2px(mContext, 10.0F));
                        binding.tvRedAnimation.startAnimation(moneyAnimation);
                        double value = Double.parseDouble(amount);
                        binding.tvRedAnimation.setText("+" + NumberFormatUtils.formatAmount(value) + "元");
                        binding.tvRedAnimation.setVisibility(View.VISIBLE);
                    }
                }, 1500L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void updateTitlePopMsg() {
        if (binding == null) {
        }
    }

    @Override
    public void onClick(int pos) {
        if (binding == null) {
            return;
        }
        // Unless reviewerFlag is 1, every tab except 0 needs a login. Example: tapping pos 1 while
        // logged out shows the login dialog, and the bar is reset to the current page so the
        // tapped tab does not stay highlighted.
        if (RemoteConfigManager.reviewerFlag != 1 && pos != 0 && !UserManager.getInstance().isLoggedIn()) {
            DialogFactory.showWxLoginDialog(this, true, false);
            binding.bottomNavigation.selectTab(binding.viewPager.getCurrentItem());
            return;
        }
        binding.viewPager.setCurrentItem(pos, false);
    }

    private class HomePageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pos) {
            // Selecting any page clears the group red dot, including its running animation.
            binding.ivGroupRed.clearAnimation();
            binding.ivGroupRed.setVisibility(View.GONE);
            binding.bottomNavigation.selectTab(pos);
            mPos = pos;
            if (pos == 0) {
                // Page 0 uses bottom_bg, and every other page uses bottom_bg2.
                binding.ivBottomBg.setBackgroundResource(R.drawable.bottom_bg);
            } else {
                binding.ivBottomBg.setBackgroundResource(R.drawable.bottom_bg2);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            String fragmentName = AnswerFragment.class.getName();
            switch (position) {
                case 0:
                    if (UserManager.getInstance().userType == 1 || BaseApplication.disableFeatures) {
                        fragmentName = AssistantFragment.class.getName();
                    } else {
                        fragmentName = AnswerFragment.class.getName();
                    }
                    break;
                case 1:
                    fragmentName = GroupFragment.class.getName();
                    break;
                default:
                    break;
            }
            return Fragment.instantiate(HomeActivity.this, fragmentName);
        }

        @Override
        public int getCount() {
            // Fixed at two pages, matching the cases in getItem and the offscreen limit.
            return 2;
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ErrorLogger.log("bobge", "onRequestPermissionsResult requestCode:" + requestCode);
        switch (requestCode) {
            case BASIC_PERMISSION_REQUEST_CODE:
                PermissionManager
                        .dispatchPermissionResult(this, requestCode, permissions, grantResults);
                break;
            default:
                break;
        }
    }

    /**
     * All three rows are hidden first, then each row with a positive amount is shown. gem is
     * printed as a raw double, so 5 shows as "+5.0个", while fund and cash go through formatAmount.
     */
    public void showFlyRedLottie(double fund, double cash, double gem) {
        binding.rlWx.setVisibility(View.GONE);
        binding.rlRed.setVisibility(View.GONE);
        binding.rlGem.setVisibility(View.GONE);
        if (fund > 0) {
            binding.rlWx.setVisibility(View.VISIBLE);
            binding.tvWx.setText("+" + NumberFormatUtils.formatAmount(fund) + "元");
        }
        if (cash > 0) {
            binding.rlRed.setVisibility(View.VISIBLE);
            binding.tvCash.setText("+" + NumberFormatUtils.formatAmount(cash) + "元");
        }
        if (gem > 0) {
            binding.rlGem.setVisibility(View.VISIBLE);
            binding.tvGem.setText("+" + gem + "个");

            if (handler != null) {
                // The gem animation starts 1000 ms after the row appears, on the field handler, so
                // onDestroy cancels it if it is still pending.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.lottieGem.setImageAssetsFolder("images_fly_gem");
                        binding.lottieGem.setAnimation("data_fly_gem.json");
                        binding.lottieGem.playAnimation();
                    }
                }, 1000L);
            }
        }
        binding.rewardCashToast.setVisibility(View.VISIBLE);
        Animation scaleAlphaAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_alpha_redview);
        binding.rewardCashToast.startAnimation(scaleAlphaAnimation);
        scaleAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This new handler is bound to the current thread's looper, which is the main one
                // in an animation callback. It is not the field handler, so onDestroy does not
                // cancel the 900 ms hide.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.rewardCashToast.setVisibility(View.INVISIBLE);
                    }
                }, 900);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
