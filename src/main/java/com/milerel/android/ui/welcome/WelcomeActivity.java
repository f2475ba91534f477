/*
 * Runs the launch sequence in order. It asks for the privacy terms if they are not yet accepted,
 * checks for a newer app version, requests storage and phone-state permissions, and after a delay
 * routes to the guide, main or login screen. WelcomePresenter reports the update result through
 * showUpdateDialog or notShowUpdateDialog; the latter starts the permission request.
 * PermissionAspect handles that request around requestPermission or requestPermission15. On grant
 * it runs the matching aroundBody method through an AjcClosure, which posts a delayed message to
 * mHandler. mHandler performs the routing and finishes this activity. A denied request closes the
 * screen, and a cancelled one asks again.
 */
package com.milerel.android.ui.welcome;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.RequiresApi;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.milerel.android.R;
import com.milerel.android.base.BaseActivity;
import com.milerel.android.ui.login.LoginActivity;
import com.milerel.android.ui.main.MainActivity;
import com.milerel.android.ui.set.ShowTextActivity;
import com.milerel.android.util.DialogUtil;
import com.milerel.android.util.PreferenceMethod;
import com.milerel.android.util.PrivacyDialog;
import com.milerel.android.widget.CommomDialog;
import com.dalrara.yqq.permission_library.annotation.Permission;
import com.dalrara.yqq.permission_library.annotation.PermissionCanceled;
import com.dalrara.yqq.permission_library.annotation.PermissionDenied;
import com.dalrara.yqq.permission_library.core.PermissionAspect;
import com.lzy.okgo.utils.OkLogger;
import com.pelnemex.baselib.util.ApplicationUtil;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WelcomeActivity extends BaseActivity implements WelcomeMVPView {

    /**
     * Each annotation is looked up by reflection on first use and cached here for later requests.
     */
    private static Annotation permission15Annotation;
    private static Annotation permissionAnnotation;
    /**
     * Describe the two permission methods to the aspect. They are set once in the static
     * initializer, before any instance exists.
     */
    private static JoinPoint.StaticPart permission15StaticPart = null;
    private static JoinPoint.StaticPart permissionStaticPart = null;

    /**
     * Delay in milliseconds between the permission grant and routing.
     */
    private final int SPLASH_DISPLAY_LENGHT = 3000;
    private final int MSG_WHAT = 111;
    private WelcomePresenter mWelcomePresenter;

    /**
     * Created on the thread that constructs the activity, so handleMessage runs there. Only a
     * message whose what equals MSG_WHAT triggers routing.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_WHAT) {
                // The first launch goes to the guide once. The flag is cleared before the guide
                // starts, so later launches skip it and the login state picks the main or login
                // screen.
                if (PreferenceMethod.isFirst()) {
                    PreferenceMethod.setNotFirst();
                    startActivity(GuideActivity.class);
                } else {
                    if (PreferenceMethod.isLogin()) {
                        startActivity(MainActivity.class);
                    } else {
                        startActivity(LoginActivity.class);
                    }
                }
                finish();
            }
        }

    };

    static {
        initJoinPoints();
    }

    //AspectJ织入：权限方法的连接点描述
    private static void initJoinPoints() {
        // Builds one method-execution static part per permission method. The names
        // requestPermission15 and requestPermission must stay as they are, because these
        // signatures and the getDeclaredMethod lookups below give them as strings.
        Factory factory = new Factory("WelcomeActivity.java", WelcomeActivity.class);
        permission15StaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission15", "com.milerel.android.ui.welcome.WelcomeActivity", "",
                "", "", "void"), 118);
        permissionStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "requestPermission", "com.milerel.android.ui.welcome.WelcomeActivity", "",
                "", "", "void"), 132);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        mWelcomePresenter = new WelcomePresenter();
        mWelcomePresenter.attachView(this);
        // Stored before any update check so WelcomePresenter can compare the installed version
        // name with the server's latest.
        PreferenceMethod.saveVersionName(ApplicationUtil.getVerName(this));


        // The privacy dialog's enter button sets this flag to true. After that, launches skip the
        // dialog and go straight to the update check.
        if(PreferenceMethod.isShowAgreement()){
            mWelcomePresenter.checkUpdate();
        }else{
            showPrivacy();
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching lets the presenter's isViewAttached check see that the view is gone if request
        // callbacks arrive after this activity is destroyed.
        if (mWelcomePresenter != null) {
            mWelcomePresenter.detachView();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the launch sequence cannot be left from here. The ways out are the
        // privacy exit button, a permission denial, or routing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public BaseActivity getBaseActivity() {
        return this;
    }

    //权限申请交给PermissionAspect处理，授权后执行方法体
    @Permission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    private void requestPermission15() {
        // Wraps the method body in AjcClosure1 and passes it, with this method's @Permission
        // annotation, to PermissionAspect's around advice. The body in
        // requestPermission15_aroundBody0 runs only if the aspect proceeds. The @PermissionDenied
        // and @PermissionCanceled methods below handle the other outcomes.
        try {
            JoinPoint joinPoint = Factory.makeJP(permission15StaticPart, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new WelcomeActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permission15Annotation;
            if (annotation == null) {
                annotation = WelcomeActivity.class.getDeclaredMethod("requestPermission15")
                        .getAnnotation(Permission.class);
                permission15Annotation = annotation;
            }
            aspect.aroundJointPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable thrown) {
            // rethrow passes any Throwable from the aspect straight to the caller without wrapping
            // it.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs when the aspect proceeds. It stores ApplicationUtil.getUUID() through saveIMEI, then
     * schedules routing after SPLASH_DISPLAY_LENGHT, which is 3000 ms.
     */
    static final void requestPermission15_aroundBody0(WelcomeActivity activity, JoinPoint joinPoint) {
        OkLogger.w("WelcomeAc中请求权限15_成功:");
        PreferenceMethod.saveIMEI(ApplicationUtil.getUUID());
        activity.mHandler.sendEmptyMessageDelayed(activity.MSG_WHAT, activity.SPLASH_DISPLAY_LENGHT);
    }

    @Permission(value = {Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void requestPermission() {
        try {
            JoinPoint joinPoint = Factory.makeJP(permissionStaticPart, this, this);
            PermissionAspect aspect = PermissionAspect.aspectOf();
            Object[] state = {this, joinPoint};
            ProceedingJoinPoint proceedingJoinPoint = new WelcomeActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = WelcomeActivity.class.getDeclaredMethod("requestPermission")
                        .getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            aspect.aroundJointPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same effect as requestPermission15_aroundBody0, so the rest of startup does not depend on
     * which request ran.
     */
    static final void requestPermission_aroundBody2(WelcomeActivity activity, JoinPoint joinPoint) {
        OkLogger.w("WelcomeAc中请求权限_成功:");
        PreferenceMethod.saveIMEI(ApplicationUtil.getUUID());
        activity.mHandler.sendEmptyMessageDelayed(activity.MSG_WHAT, activity.SPLASH_DISPLAY_LENGHT);
    }

    /**
     * Closes the screen without routing, because the delayed routing message is posted only from
     * the two grant bodies.
     */
    @PermissionDenied
    private void deny() {
        OkLogger.w("WelcomeAc中请求权限_Deny:");
        Toast.makeText(this, "缺少必要权限，请到应用权限页面设置！", Toast.LENGTH_SHORT).show();
        finish();
    }

    @PermissionCanceled
    private void cancel() {
        OkLogger.w("WelcomeAc中请求权限_Cancel: ");
        Toast.makeText(this, "权限请求被拒！", Toast.LENGTH_SHORT).show();
        // Repeats the request with the same API-level choice as notShowUpdateDialog, so the prompt
        // keeps returning until the permissions are granted or denied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            requestPermission();
        } else {
            requestPermission15();
        }
    }

    @Override
    public void showUpdateDialog(String message, final String downLoadUrl) {
        // Confirming opens downLoadUrl in whatever app handles it and then finishes, so this path
        // skips the permission request and routing.
        DialogUtil.showUpdateDialog(this, message, new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                Uri uri = Uri.parse(downLoadUrl);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                dialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void notShowUpdateDialog() {
        // Reached when the presenter decides no update prompt is needed or the check fails. This
        // is where startup continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            requestPermission();
        } else {
            requestPermission15();
        }
    }

    private void showPrivacy(){
        final PrivacyDialog dialog = new PrivacyDialog(this);
        TextView privacy_tips = dialog.findViewById(R.id.tv_privacy_tips);
        TextView btn_exit = dialog.findViewById(R.id.btn_exit);
        TextView btn_enter = dialog.findViewById(R.id.btn_enter);
        dialog.show();
        // Both markers must occur in R.string.privacy_tips. indexOf returns -1 for a missing
        // marker, and setSpan rejects a negative start.
        String privacy_tips_str = getResources().getString(R.string.privacy_tips);
        //服务协议位置（起始索引）
        int mUseProtocolServiceStarts=privacy_tips_str.indexOf("《服务协议》");
        //隐私政策的位置（起始索引）
        int mPrivacyPolicyStarts=privacy_tips_str.indexOf("《隐私政策》");

         /* 1.针对一段文字多部分设定不同的颜色 */
        SpannableString spanString = new SpannableString(privacy_tips_str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorBlue));//文字变色
        // Each marker gets the same range for colour, 18 dp size and a click handler. Both markers
        // are six characters long, so a marker found at index 10 spans 10 to 16.
        spanString.setSpan(colorSpan, mUseProtocolServiceStarts, mUseProtocolServiceStarts+"《服务协议》".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorBlue)), mPrivacyPolicyStarts, mPrivacyPolicyStarts+"《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);


        spanString.setSpan(new AbsoluteSizeSpan(18,true),mUseProtocolServiceStarts, mUseProtocolServiceStarts+"《服务协议》".length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spanString.setSpan(new AbsoluteSizeSpan(18,true),mPrivacyPolicyStarts, mPrivacyPolicyStarts+"《隐私政策》".length(),Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //服务协议点击跳转
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                //协议
                Intent intent = new Intent(WelcomeActivity.this, ShowTextActivity.class);
                // ShowTextActivity receives the tag serviceagreement here and privacypolicy from
                // the span below.
                intent.putExtra("tag","serviceagreement");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
            }
        }, mUseProtocolServiceStarts,mUseProtocolServiceStarts+"《服务协议》".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        //隐私政策点击跳转
        spanString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                //隐私政策
                Intent intent = new Intent(WelcomeActivity.this, ShowTextActivity.class);
                intent.putExtra("tag","privacypolicy");
                startActivity(intent);
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
            }
        }, mPrivacyPolicyStarts,mPrivacyPolicyStarts+"《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        //去掉点击时的背景高亮
        privacy_tips.setHighlightColor(Color.TRANSPARENT);

        //点击事件必须要设置
        privacy_tips.setMovementMethod(LinkMovementMethod.getInstance());
        // Set after all spans are attached and the movement method is installed.
        privacy_tips.setText(spanString);


        WindowManager wm = getWindowManager();

        Display display = wm.getDefaultDisplay();

        // On a 1080 px wide display, the width computed below is (int)(1080 * 0.8) = 864 px. The
        // other window attributes are written back unchanged.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();

//对话框宽度为屏幕宽度的80%
        lp.width = (int)(display.getWidth() * 0.8);

        dialog.getWindow().setAttributes(lp);

        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Storing false keeps the dialog coming back on the next launch. The screen then
                // closes with no update check or routing.
                PreferenceMethod.setShowAgreement(false);
                finish();
            }
        });
        btn_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Storing true makes later launches skip this dialog; startup then continues with
                // the update check.
                PreferenceMethod.setShowAgreement(true);
                mWelcomePresenter.checkUpdate();
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
