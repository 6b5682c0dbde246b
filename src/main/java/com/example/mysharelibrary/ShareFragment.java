/*
 * Builds the share sheet in code as a bottom-aligned, full-width dialog of four text rows, reading
 * the ShareBean from the arguments once, when the dialog is created. The two WeChat rows pass the
 * bean and a scene to SocialApi and show a notice when it returns false. The copy row puts the URL
 * on the clipboard, and every row ends by dismissing the sheet.
 */
package com.example.mysharelibrary;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * The share sheet at the bottom of the screen: the link in the arguments ("extra_content", a
 * ShareBean) goes to a WeChat chat, the WeChat moments or the clipboard.
 */
public class ShareFragment extends DialogFragment {
    public static final String EXTRA_CONTENT = "extra_content";

    /**
     * Made with the fragment and kept for its whole life; getSocialApi gives the host this same
     * instance.
     */
    private final SocialApi socialApi = new SocialApi();

    public SocialApi getSocialApi() {
        return socialApi;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Missing arguments or a missing entry leave bean null, and the WeChat and copy rows then
        // only close the sheet.
        final ShareBean bean = getArguments() == null ? null : (ShareBean) getArguments().getSerializable(EXTRA_CONTENT);
        Context context = requireContext();
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        addItem(sheet, "微信好友", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat(bean, SocialApi.WECHAT_SESSION);
            }
        });
        addItem(sheet, "朋友圈", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToWeChat(bean, SocialApi.WECHAT_TIMELINE);
            }
        });
        addItem(sheet, "复制链接", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean != null && bean.getUrl() != null) {
                    ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setPrimaryClip(ClipData.newPlainText("url", bean.getUrl()));
                    // The toast uses the application context, so it outlives the dialog dismissed
                    // next.
                    Toast.makeText(requireContext().getApplicationContext(), "链接已复制", Toast.LENGTH_SHORT).show();
                }
                // dismissAllowingStateLoss closes the sheet even after the host's state is saved,
                // where dismiss would throw.
                dismissAllowingStateLoss();
            }
        });
        addItem(sheet, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });

        Dialog dialog = new Dialog(context);
        // The title bar must be removed before setContentView, as requestWindowFeature requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(sheet);
        Window window = dialog.getWindow();
        if (window != null) {
            // Pins the window to the bottom at full width, with its height following the rows.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private void addItem(LinearLayout sheet, String text, View.OnClickListener listener) {
        TextView item = new TextView(sheet.getContext());
        float density = sheet.getResources().getDisplayMetrics().density;
        item.setText(text);
        item.setTextSize(16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setGravity(Gravity.CENTER);
        // 14 dp of padding above and below each row.
        item.setPadding(0, (int) (14 * density), 0, (int) (14 * density));
        item.setOnClickListener(listener);
        sheet.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void shareToWeChat(ShareBean bean, int scene) {
        // A null bean shares nothing and shows no notice; a false result from SocialApi shows the
        // notice.
        if (bean != null && !socialApi.shareToWeChat(requireContext(), bean, scene)) {
            Toast.makeText(requireContext().getApplicationContext(), "您还没有安装微信", Toast.LENGTH_SHORT).show();
        }
        // Closes the sheet whether or not the share started.
        dismissAllowingStateLoss();
    }
}
