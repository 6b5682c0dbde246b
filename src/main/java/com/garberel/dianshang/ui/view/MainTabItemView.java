/*
 * A bottom-tab item for the pager bottom tab strip that draws everything from an attached
 * MainTabBean: title, text color, icon and a count badge. setTabBean must be called before the
 * strip calls getTitle or setChecked, because both read the bean without a null check. setChecked
 * uses the menu type to choose between icon addresses (type 0) and base64 image data (other
 * types). It uses the checked state to choose between the selected and normal color and icon.
 * setCont updates the count on both the bean and the badge. The strip's title, message and
 * drawable setters do nothing, so the bean remains the only source of what is shown.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MainTabBean;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;


public class MainTabItemView extends BaseTabItem {

    public TextView titleView;
    public ImageView iconView;
    public TextView contView;
    public static String TAG = MainTabItemView.class.getSimpleName();
    /**
     * Stores the last value passed to setChecked; nothing in this class reads it.
     */
    public boolean checked;
    public MainTabBean tabBean;

    public MainTabItemView(@androidx.annotation.NonNull Context context) {
        this(context, null);
    }

    public MainTabItemView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MainTabItemView(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the layout is inflated into this item, so the lookups below
        // search this item's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_tab, this, true);
        titleView = view.findViewById(R.id.tv_2);
        iconView = view.findViewById(R.id.image);
        contView = view.findViewById(R.id.tv_cont_value);
    }

    @Override
    public String getTitle() {
        // The title always comes from the bean; a title pushed through setTitle is ignored.
        return tabBean.getMenuName();
    }

    @Override
    public void setTitle(String title) {
    }

    @Override
    public void setChecked(boolean isChecked) {
        checked = isChecked;
        // Badge rule shared with setCont: hidden when the count is 0, otherwise shown with the
        // count formatted by MyUtils.getNumber.
        if (tabBean.getCont() == 0) {
            contView.setVisibility(GONE);
        } else {
            contView.setVisibility(VISIBLE);
        }
        contView.setText(MyUtils.getNumber(tabBean.getCont()));
        // Menu type 0 loads icons from getIcon/getUnIcon; any other type loads the bean's base64
        // image strings.
        if (tabBean.getMenuType() == 0) {
            if (isChecked) {
                titleView.setText(tabBean.getMenuName());
                // A color string that Color.parseColor rejects is swallowed, so the text keeps its
                // previous color.
                try{titleView.setTextColor(Color.parseColor(tabBean.getSelectFontCorlor()));}catch (Exception e){}
                MyImageLoader.getBuilder().into(iconView).load(tabBean.getIcon()).show();//设置选中图标

                try{ColorStateList.valueOf(Color.parseColor(tabBean.getSelectFontCorlor()));}catch (Exception e){}
            } else {
                titleView.setText(tabBean.getMenuName());
                try{titleView.setTextColor(Color.parseColor(tabBean.getFontCorlor()));}catch (Exception e){}
                MyImageLoader.getBuilder().into(iconView).load(tabBean.getUnIcon()).show();//设置未选择图标
                try{ColorStateList.valueOf(Color.parseColor(tabBean.getFontCorlor()));}catch (Exception e){}
            }
        } else {
            if (isChecked) {
                titleView.setText(tabBean.getMenuName());
                // The base64 string is prefixed to form a JPEG data URI before it is passed to the
                // image loader.
                MyImageLoader.getBuilder().into(iconView).load("data:image/jpeg;base64," + tabBean.getSelectIconBase64()).show();
              try{titleView.setTextColor(Color.parseColor(tabBean.getSelectFontCorlor()));}catch (Exception e){}

            } else {
                titleView.setText(tabBean.getMenuName());
                MyImageLoader.getBuilder().into(iconView).load("data:image/jpeg;base64," + tabBean.getIconBase64()).show();//设置未选择图标
               try{ titleView.setTextColor(Color.parseColor(tabBean.getFontCorlor()));}catch (Exception e){}
            }
        }
    }

    @Override
    public void setHasMessage(boolean hasMessage) {
    }

    @Override
    public void setMessageNumber(int number) {
    }

    @Override
    public void setSelectedDrawable(Drawable drawable) {
    }

    @Override
    public void setDefaultDrawable(Drawable drawable) {
    }

    public MainTabBean getTabBean() {
        return tabBean;
    }

    /**
     * Unlike setChecked, this checks for a null bean and badge view, so it does nothing before
     * setTabBean. It refreshes only the badge, not the title or icon.
     */
    public void setCont(int cont) {
        if (tabBean != null) {
            tabBean.setCont(cont);
            if (contView != null) {
                if (tabBean.getCont() == 0) {
                    contView.setVisibility(GONE);
                } else {
                    contView.setVisibility(VISIBLE);
                }
                contView.setText(MyUtils.getNumber(tabBean.getCont()));
            }
        }
    }

    public void setTabBean(MainTabBean tabBean) {
        // Only stores the bean; the view picks it up on the next setChecked call.
        this.tabBean = tabBean;
    }
}
