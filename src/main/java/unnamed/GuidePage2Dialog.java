/*
 * Shows a full-screen guide as a Banner of pages that the user can only move through with the next
 * button, not by swiping. Callers set items, type and listener with the chained setters before the
 * dialog is created, because onCreateDialog reads type and initBanner iterates items. currentPage
 * is shared by the page listener and the button handler. The guide ends either by passing the last
 * page (listener gets 0) or through the skip text (listener gets 1); both paths clear the guide
 * flag in PrefUtils and dismiss the dialog.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.PrefUtils;
import com.google.android.material.button.MaterialButton;
import com.weilai.juanlijihe.R;
import com.example.baselibrary.banner.ImageAdapter;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;
import java.util.Map;

/**
 * 新手引导
 */
public class GuidePage2Dialog<T> extends BaseDialogFragment {
    public MaterialButton nextButton;
    public TextView nextText;
    /**
     * Receives 0 when the last page is passed with the next button and 1 when the guide is
     * skipped; may be null.
     */
    public Callback<Integer> listener;
    /**
     * Only 1 makes the skip text visible; it is read once in onCreateDialog, so it must be set
     * before the dialog is shown.
     */
    public int type;
    public int currentPage;
    public List<T> items;
    public static String TAG = "GuidePage2Dialog";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.setContentView(R.layout.dialog_guide_page2);
        Window window = dialog.getWindow();
        // A transparent background, zero dim and MATCH_PARENT size let the layout cover the whole
        // screen without a darkened backdrop.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setDimAmount(0f);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);


        // These views must be looked up before initBanner, whose page listener and click handlers
        // use them.
        nextButton = (MaterialButton) dialog.findViewById(R.id.foot_next);
        nextText = (TextView) dialog.findViewById(R.id.tv_next);
        Banner banner = (Banner) dialog.findViewById(R.id.banner);
        initBanner(banner);

        // Logs a page-view event (eventType p) each time the dialog is created.
        Map<String, Object> hashMap = StringUtils.hashMapOf("eventType", "p", "pageCode", "ym_novice_guide");
        InsertHelp.insert(getContext(), hashMap);

        if (type == 1) {
            nextText.setVisibility(View.VISIBLE);
        } else {
            nextText.setVisibility(View.GONE);
        }

        // Consumes every back-key event, so the back button cannot close the guide; only the next
        // button or the skip text ends it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Must be called before the dialog is created: initBanner iterates items and builds the
     * adapter from them.
     */
    public GuidePage2Dialog setItems(List<T> items) {
        this.items = items;
        return this;
    }

    public GuidePage2Dialog setListener(Callback<Integer> listener) {
        this.listener = listener;
        return this;
    }

    public GuidePage2Dialog setType(int type) {
        this.type = type;
        return this;
    }

    private void initBanner(Banner banner) {
        for (T item : items) {
            Log.d(TAG, "initBanner: " + item);
        }

        // With auto-looping and swiping off, pages change only through setCurrentItem in the
        // next-button handler.
        banner.setAdapter(new ImageAdapter<>(items))
                .isAutoLoop(false)
                .setUserInputEnabled(false)
                .start();

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected: " + position);
                currentPage = position;
                // The text gets the zero-based position and the last index; with three items on
                // the middle page the arguments are 1 and 2.
                nextButton.setText(String.format(getString(R.string.guide2_hint), position, items.size() - 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        MyUtils.viewClicks(nextButton, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (currentPage == 0) {
                    onInsertHelp("ck_guide_begin");
                }
                // With three items, clicks on pages 0 and 1 move to pages 1 and 2; the click on
                // page 2 makes currentPage 3, which equals items.size(), so the guide ends.
                currentPage++;
                if (currentPage >= items.size()) {
                    dismiss();
                    if (listener != null) {
                        listener.onResult(0);
                    }
                    PrefUtils.setGuidePage2(false);
                } else {
                    // After the smooth scroll, onPageSelected sets currentPage to the same value
                    // and updates the button text.
                    banner.getViewPager2().setCurrentItem(currentPage, true);
                }
            }
        });
        MyUtils.viewClicks(nextText, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (listener != null) {
                    listener.onResult(1);
                }
                onInsertHelp("ck_guide_skip");
                PrefUtils.setGuidePage2(false);
                dismiss();
            }
        });
    }

    /**
     * Builds a click event (eventType c) on the same page code as the view event, tagged with the
     * given clickCode.
     */
    private void onInsertHelp(String clickCode) {
        Map<String, Object> hashMap = StringUtils.hashMapOf("eventType", "c", "pageCode", "ym_novice_guide");
        hashMap.put("clickCode", clickCode);
        InsertHelp.insert(getContext(), hashMap);
    }

}
