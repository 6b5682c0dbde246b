/*
 * Shows a full-screen, undimmed onboarding dialog with three guide images in a Banner that does
 * not auto-loop. The back key is swallowed, so the dialog closes only through the close button or
 * through an overlay view that is visible on the last page. onResume, onDismiss and onDestroy all
 * set the guide-page preference to false. That means the flag is already cleared once the dialog
 * is shown, not only when it closes.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.banner.ImageAdapter;
import com.example.baselibrary.utils.PrefUtils;
import com.google.android.material.button.MaterialButton;
import com.weilai.juanlijihe.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 新手引导图弹窗
 */
public class GuideDialog extends BaseDialogFragment {

    /**
     * Looked up in onCreateDialog before setupBanner runs, because setupBanner attaches click
     * listeners to this field and to overlayView. Reordering those steps would hit null fields.
     */
    public MaterialButton closeButton;
    public View overlayView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);

        dialog.setContentView(R.layout.dialog_guide_page);

        Window window = dialog.getWindow();
        // A white background, zero dim and MATCH_PARENT width and height together make the dialog
        // cover the whole screen without darkening what is behind it.
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setDimAmount(0f);

        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);

        closeButton = dialog.findViewById(R.id.btn_close);
        overlayView = (View) dialog.findViewById(R.id.v);
        Banner banner = dialog.findViewById(R.id.banner);
        setupBanner(banner);
        // 拦截返回键
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes every back-key event, both down and up, so back never cancels the
                // dialog. Other keys return false and keep their default handling.
                return keyCode == KeyEvent.KEYCODE_BACK ? true : false;
            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PrefUtils.setGuidePage(false);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        PrefUtils.setGuidePage(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing the flag on resume as well means it is already false while the dialog is
        // visible, not only after it closes.
        PrefUtils.setGuidePage(false);
    }

    private void setupBanner(Banner banner) {
        // Pages appear in list order, so the last image added here is the page that reveals the
        // overlay.
        final List<Integer> guideImages = new ArrayList<>();
        guideImages.add(R.mipmap.guide_1);
        guideImages.add(R.mipmap.guide_2);
        guideImages.add(R.mipmap.guide_3);
        banner.setAdapter(new ImageAdapter(guideImages)).isAutoLoop(false).start();

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With three images only position 2 shows the overlay, and swiping back to 0 or 1
                // hides it again.
                if (position == guideImages.size() - 1) {
                    overlayView.setVisibility(View.VISIBLE);
                } else {
                    overlayView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        overlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The overlay covers the last page and closes the dialog when tapped.
                dismiss();
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
