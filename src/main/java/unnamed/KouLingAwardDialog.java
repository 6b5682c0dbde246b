/*
 * Shows a full-screen, bottom-anchored dialog about a prize shared by another user, built from the
 * KouLingBean given through setPrize. onCreateDialog configures the window and then calls
 * initView, which fills in the sharer's name and avatar, a two-part text and the goods image. The
 * close and next buttons each log a click event through onInsertHelp before dismissing. When
 * logged in, the next button opens the prize location in a web view; otherwise it starts sign-in
 * with a link that carries the location as its url parameter. With no prize set, the dialog
 * dismisses itself right away.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import androidx.core.content.ContextCompat;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.KouLingBean;
import com.weilai.juanlijihe.R;

import java.util.HashMap;

public class KouLingAwardDialog extends BaseDialogFragment {
    /**
     * Must be set through setPrize before the dialog is created, because initView reads it only
     * once, during onCreateDialog.
     */
    public KouLingBean prize;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_kou_ling);
        dialog.setCanceledOnTouchOutside(false);
        // With the outside-touch setting above, neither back presses nor outside taps close it, so
        // only the two buttons dismiss it.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        initView(dialog);
        return dialog;
    }

    private void initView(Dialog dialog) {
        if (prize != null) {
            ImageView iv_icon = dialog.findViewById(R.id.iv_icon);
            ImageView iv_head = dialog.findViewById(R.id.iv_head);
            TextView tv_name = dialog.findViewById(R.id.tv_name);
            TextView tv_content = dialog.findViewById(R.id.tv_content);
            tv_name.setText(prize.getNickName());
            // The text is a fixed lead-in, then the period number in parentheses, then the goods
            // name.
            tv_content.setText(SpanTextBuilder.of("给你分享了").color(ContextCompat.getColor(getContext(), R.color.tv_c_9))
                    .append((CharSequence) StringUtils.startBuilder("兑奖码 (").append(prize.getPeriodsNum()).append("期)").append(prize.getGoodsName()).toString())
                    .build());
            MyImageLoader.getBuilder().setRoundImg(true).load(prize.getHeadImg())
                    .error(R.drawable.ic_head).placeholders(R.drawable.ic_head).into(iv_head).show();

            MyImageLoader.getBuilder().into(iv_icon).load(prize.getGoodsImg()).show();
            MyUtils.viewClicks(dialog.findViewById(R.id.iv_close), new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    onInsertHelp("ck_cj_award_close");
                    dismiss();
                }
            });
            MyUtils.viewClicks(dialog.findViewById(R.id.tv_next), new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    onInsertHelp("ck_cj_award");
                    if (AppCache.isLogin()){
                        ActivityUtils.startWebViewActivity(prize.getLocation());
                    } else {
                        // The location is URL-encoded, so any query string it carries stays
                        // inside the url parameter of the outer link.
                        ActivityUtils.startSignIn(Uri.parse(
                                StringUtils.startBuilder("links://weLaiQaunLiJiHe/apps/WebActivity?url=")
                                        .append(Uri.encode(prize.getLocation()))
                                        .toString()));
                    }
                    dismiss();
                }
            });
        } else {
            // Without a prize there is nothing to show, so the fragment dismisses during dialog
            // creation.
            dismiss();
        }
    }

    private void onInsertHelp(String clickCode) {
        // Each click is logged with eventType "c" and the given click code.
        HashMap<String, String> maps = StringUtils.toMap("eventType", "c", "clickCode", clickCode);
        InsertHelp.insert(getContext(), maps);
    }

    public KouLingAwardDialog setPrize(KouLingBean prize) {
        this.prize = prize;
        return this;
    }


}
