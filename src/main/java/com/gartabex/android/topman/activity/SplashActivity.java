/*
 * Chooses between a first-run agreement panel and a plain timed splash. On first open, as reported
 * by SpUtil, it inflates an agreement panel over the splash layout whose text carries two tappable
 * spans that open the agreement and policy pages in a browser. Consent clears the first-open flag
 * and moves to MainActivity, while quit only finishes. On later opens it waits one second on the
 * main looper and then moves to MainActivity.
 */
package com.gartabex.android.topman.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gartabex.android.topman.Constant;
import com.gartabex.android.topman.R;
import com.gartabex.android.topman.utils.SpUtil;

public class SplashActivity extends AppCompatActivity {

    private RelativeLayout rlMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cddr_activity_splash);

        if (SpUtil.getFirstOpen(this)) {
            addFirstView();
        } else {
            // The delayed task runs on the UI thread after 1000 ms; finish() drops the splash so
            // Back from MainActivity does not return here.
            new Handler(getMainLooper()).postDelayed(() -> {
                startActivity(new Intent(this, MainActivity.class));
                finish();
            }, 1000);
        }
    }

    private void addFirstView() {
        rlMain = findViewById(R.id.rl_main);
        // Inflated with a null parent, so the root's layout params are supplied when it is added
        // to rlMain below.
        View agreementView = LayoutInflater.from(this).inflate(R.layout.cddr_dialog_agreement, null);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tvQuit = agreementView.findViewById(R.id.tv_quit);
        tvQuit.setOnClickListener(view -> finish());
        TextView tvConsent = agreementView.findViewById(R.id.tv_consent);
        tvConsent.setOnClickListener(view -> {
            // The flag is cleared only on consent, so quitting shows the panel again on the next
            // launch.
            SpUtil.setFirstOpen(SplashActivity.this, false);
            startActivity(new Intent(SplashActivity.this, MainActivity.class));
            finish();
        });
        TextView tvContent = agreementView.findViewById(R.id.tv_content);
        tvContent.setText(getClickableSpan(getString(R.string.agreement)));
        // LinkMovementMethod is what routes taps on the ClickableSpans to their onClick.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        rlMain.addView(agreementView, layoutParams);
    }

    private SpannableString getClickableSpan(String content) {
        View.OnClickListener listener1 = view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.USER_AGREEMENT_URL)));
        View.OnClickListener listener2 = view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constant.USER_POLICY_URL)));
        SpannableString spannableString = new SpannableString(content);
        // The agreement string must contain both bracketed titles exactly; each is six chars
        // including the brackets, so a span covers index to index + 6.
        int index1 = content.indexOf("《用户协议》");
        int index2 = content.indexOf("《隐私政策》");
        spannableString.setSpan(new Clickable(listener1), index1, index1 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new Clickable(listener2), index2, index2 + 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * Wraps a View.OnClickListener as a ClickableSpan and draws the linked text red without an
     * underline.
     */
    static class Clickable extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener mListener;

        public Clickable(View.OnClickListener listener) {
            this.mListener = listener;
        }

        @Override
        public void onClick(View view) {
            mListener.onClick(view);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.RED);
            ds.setUnderlineText(false);
        }
    }
}
