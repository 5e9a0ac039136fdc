/*
 * Inflates a settings screen whose rows either open web pages in an external viewer or show a
 * timed loading dialog. On devices whose brand contains "vivo", two more rows are shown and wired
 * to the same loading dialog. showLoading shows a non-cancelable dialog and posts a 1500 ms task
 * on the main looper that toasts and dismisses it. It keeps the handler, task and dialog in fields
 * so onDestroyView can cancel the task and dismiss the dialog. Each action here only shows
 * messages.
 */
package com.gartabex.android.topman.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.gartabex.android.topman.R;
import com.gartabex.android.topman.widget.LoadingDialog;

public class FourFragment extends Fragment implements View.OnClickListener {

    private Runnable runnable;
    private Handler handler;
    /**
     * Set together with handler and runnable in showLoading, so it is non-null whenever handler
     * is.
     */
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cddr_fragment_four, container, false);

        initView(view);

        return view;
    }

    private void initView(View view) {

        TextView tvClearCache = view.findViewById(R.id.tv_clear_cache);
        TextView tvHelp = view.findViewById(R.id.tv_help);
        TextView tvUserAgreement = view.findViewById(R.id.tv_user_agreement);
        TextView tvPrivacyPolicy = view.findViewById(R.id.tv_privacy_policy);

        tvClearCache.setOnClickListener(this);
        tvHelp.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);

        // The match is case-sensitive: a brand reported as "VIVO" would keep these rows hidden.
        if (Build.BRAND.contains("vivo")) {
            TextView tvLogOut = view.findViewById(R.id.tv_log_out);
            TextView tvCancellation = view.findViewById(R.id.tv_cancellation);

            tvLogOut.setVisibility(View.VISIBLE);
            tvCancellation.setVisibility(View.VISIBLE);

            tvLogOut.setOnClickListener(v -> showLoading("退出登录"));
            tvCancellation.setOnClickListener(v -> showLoading("注销账号"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_clear_cache) {
            showLoading("清除缓存");
        } else if (id == R.id.tv_help) {
            Uri uri = Uri.parse("http://help.example/msg/index");
            // ACTION_VIEW hands the URL to whatever app handles it; if none does, startActivity
            // throws ActivityNotFoundException.
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (id == R.id.tv_user_agreement) {
            Uri uri1 = Uri.parse("http://docs.example/chongdingdaren/service.html");
            startActivity(new Intent(Intent.ACTION_VIEW, uri1));
        } else if (id == R.id.tv_privacy_policy) {
            Uri uri2 = Uri.parse("http://docs.example/chongdingdaren/privacy.html");
            startActivity(new Intent(Intent.ACTION_VIEW, uri2));
        }
    }

    /**
     * msg is wrapped into both texts: for the clear-cache row, the dialog shows "正在清除缓存..." and
     * the later toast shows "已清除缓存".
     */
    private void showLoading(String msg) {
        // Neither the back key nor a touch outside can close this dialog, so only the posted task
        // or onDestroyView dismisses it.
        final LoadingDialog dialog = new LoadingDialog.Builder(getActivity())
                .setMessage("正在" + msg + "...")
                .setCancelable(false)
                .setCancelOutside(false)
                .create();
        loadingDialog = dialog;
        if (!dialog.isShowing()) {
            dialog.show();
        }

        // Each call replaces handler, runnable and loadingDialog, so onDestroyView can only remove
        // the most recent pending task and dismiss the most recent dialog.
        handler = new Handler(Looper.getMainLooper());
        runnable = () -> {
            // Skips the toast if the dialog was already closed. The lambda captures this call's
            // own dialog and msg, not the fields, so it acts on the right dialog even after a
            // newer showLoading call.
            if (dialog.isShowing()) {
                Toast.makeText(getActivity(), "已" + msg, Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        };

        // The 1500 ms delay is the only time the loading dialog is shown before it is dismissed.
        handler.postDelayed(runnable, 1500);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // handler stays null until showLoading first runs. Removing the callback stops the toast
        // from running after the view is gone, so the dialog is dismissed here instead.
        if (handler != null) {
            handler.removeCallbacks(runnable);
            // Safe to reach only after showLoading, because loadingDialog is assigned in the same
            // call that creates handler.
            loadingDialog.dismiss();
        }
    }
}
