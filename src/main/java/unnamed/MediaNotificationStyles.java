/*
 * Builds media notification styles. MediaStyle builds the compact and expanded RemoteViews from
 * the builder's actions, an optional cancel button and a session token; on the framework path it
 * hands the compact indices and token to a platform Notification.MediaStyle. DecoratedMediaStyle
 * reuses those view builders to wrap the app's own content, big or heads-up view. On API 24 and
 * above it returns null from those view hooks, and the platform DecoratedMediaCustomViewStyle
 * takes over. Both classes read actions, context, color and custom views from the inherited
 * mBuilder, so a builder must be attached before any view is built.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;
import android.widget.RemoteViews;

import androidx.annotation.RestrictTo;
import androidx.media.R;

/**
 * 具体媒体通知样式的实现类, 这些类应该实现
 * 支持通知样式
 */

public class MediaNotificationStyles {

    /**
     * Style state is set through chained setters and read only when views or the platform style
     * are built.
     */
    public static class MediaStyle extends NotificationCompat.Style {
        /**
         * 紧凑的操作视图最多只能包含3个操作
         */
        public static final int MAX_COMPACT_ACTIONS = 3;

        /**
         * 大视图中最多显示的操作数
         */
        public static final int MAX_ACTIONS = 5;

        /**
         * Session token handed to the platform style; null leaves the platform style without a
         * session.
         */
        public MediaSessionCompat.Token mToken;
        /**
         * Defaults to false; when true, both built views show the cancel action wired to
         * mCancelButtonIntent.
         */
        public boolean mShowCancelButton;
        public PendingIntent mCancelButtonIntent;
        /**
         * Indices into the builder's action list, in display order; null means no compact actions.
         */
        public int[] mActionsToShowInCompact = null;

        /**
         * 构建一个新的 {@link MediaStyle} 对象
         */
        public MediaStyle() {
        }

        /**
         * 以指定的通知构建器构造一个实例
         */
        public MediaStyle(NotificationCompat.Builder builder) {
            setBuilder(builder);
        }

        /**
         * 设置要在紧凑视图中显示的操作
         *
         * @param actions 要显示的操作的索引, 按添加操作的顺序计算
         *                紧凑视图最多使用前3项, 其余的将被忽略
         * @return 该Media Style, 用于链式调用
         */
        public MediaStyle setShowActionsInCompactView(int... actions) {
            // The array is stored as passed, without any check of its indices.
            mActionsToShowInCompact = actions;
            return this;
        }

        /**
         * 属性提取器
         */
        public static MediaSessionCompat.Token getMediaSession(Notification notif) {
            Bundle extras = NotificationCompat.getExtras(notif);
            if (extras != null) {
                // Returns null when the notification has no extras or no token under the
                // "android.mediaSession" key.
                Parcelable tokenParcelable = extras.getParcelable("android.mediaSession");
                if (tokenParcelable != null) {
                    return MediaSessionCompat.Token.fromToken(tokenParcelable);
                }
            }
            return null;
        }

        /**
         * This hook and c both return null in MediaStyle; DecoratedMediaStyle overrides them to
         * build views below API 24.
         */
        @Override
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public RemoteViews b(BuilderAccessor builder) {
            // 框架将处理媒体样式
            return null;
        }

        @Override
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public RemoteViews c(BuilderAccessor builder) {
            // 框架将处理媒体样式
            return null;
        }

        /**
         * 返回要用于Media 样式的紧凑视图的布局资源id.
         */
        public int getContentLayoutId() {
            // DecoratedMediaStyle overrides this to swap in a custom layout when the builder has a
            // content view.
            return R.layout.notification_template_media;
        }

        public RemoteViews buildBigContentView() {
            // 最多渲染5个操作
            final int actionCount = Math.min(mBuilder.mActions.size(), MAX_ACTIONS);
            // The layout depends on the capped count: 4 actions select the wide big-media layout
            // and 2 select the narrow one.
            RemoteViews big = a(false, getBigContentLayoutId(actionCount), false);

            // 删除所有子元素 并重新添加
            big.removeAllViews(R.id.media_actions);
            // Takes the first actionCount actions in builder order; with 7 actions only indexes 0
            // to 4 are shown.
            if (actionCount > 0) {
                for (int i = 0; i < actionCount; i++) {
                    final RemoteViews button = buildActionView(mBuilder.mActions.get(i));
                    big.addView(R.id.media_actions, button);
                }
            }
            if (mShowCancelButton) {
                big.setViewVisibility(R.id.cancel_action, View.VISIBLE);
                // The cancel icon's alpha comes from an integer resource and is applied through
                // the view's setAlpha method.
                big.setInt(R.id.cancel_action, "setAlpha",
                        mBuilder.mContext.getResources().getInteger(
                                R.integer.cancel_button_image_alpha));
                big.setOnClickPendingIntent(R.id.cancel_action, mCancelButtonIntent);
            } else {
                // GONE rather than INVISIBLE, so the hidden cancel action takes no space.
                big.setViewVisibility(R.id.cancel_action, View.GONE);
            }
            return big;
        }

        public RemoteViews buildCompactContentView() {
            RemoteViews remoteViews = a(false, getContentLayoutId(), true);

            final int numActions = mBuilder.mActions.size();
            // Capped at three: with indices {0, 2, 4, 1} only 0, 2 and 4 are rendered, in that
            // order.
            final int numActionsInCompact = mActionsToShowInCompact == null
                    ? 0
                    : Math.min(mActionsToShowInCompact.length, MAX_COMPACT_ACTIONS);

            remoteViews.removeAllViews(R.id.media_actions);
            if (numActionsInCompact > 0) {
                for (int i = 0; i < numActionsInCompact; i++) {
                    // The guard compares the loop position with the builder's action count, so
                    // asking for more compact slots than there are actions throws for that slot.
                    if (i >= numActions) {
                        // 提供的操作索引超出范围时抛出异常
                        throw new IllegalArgumentException(String.format(
                                "setShowActionsInCompactView: action %d out of bounds (max %d)", i,
                                numActions - 1));
                    }

                    // Each compact slot renders the action whose index the caller supplied, not
                    // the i-th action.
                    final NotificationCompat.Action action =
                            mBuilder.mActions.get(mActionsToShowInCompact[i]);
                    final RemoteViews button = buildActionView(action);

                    remoteViews.addView(R.id.media_actions, button);
                }
            }
            // end_padder and the cancel action swap visibility, so exactly one of the two is
            // shown.
            if (mShowCancelButton) {
                // 显示取消按钮时隐藏 end_padder
                remoteViews.setViewVisibility(R.id.end_padder, View.GONE);
                remoteViews.setViewVisibility(R.id.cancel_action, View.VISIBLE);
                remoteViews.setOnClickPendingIntent(R.id.cancel_action, mCancelButtonIntent);
                remoteViews.setInt(R.id.cancel_action, "setAlpha",
                        mBuilder.mContext.getResources().getInteger(
                                R.integer.cancel_button_image_alpha));
            } else {
                remoteViews.setViewVisibility(R.id.end_padder, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.cancel_action, View.GONE);
            }
            return remoteViews;
        }

        /**
         * 设置{@link MediaSession}, 通知试图显示它
         *
         * @param token 此会话的 {@link MediaSessionCompat.Token}
         *              {@link MediaSessionCompat.Token#fromToken(Object)}
         * @return 该Media Style, 用于链式调用
         */
        public MediaStyle setMediaSession(MediaSessionCompat.Token token) {
            // The token is only stored here; it reaches the notification through applyMediaStyle
            // on the framework path.
            mToken = token;
            return this;
        }

        /**
         * 锁屏可见性设置, 当前不做任何处理
         *
         * @return 该Media Style, 用于链式调用
         */
        public MediaStyle setLegacyVisibility(boolean show) {
            return this;
        }

        /**
         * 设置取消按钮点击时发送的 PendingIntent
         *
         * @return 该Media Style, 用于链式调用
         */
        public MediaStyle setCancelButtonIntent(PendingIntent intent) {
            mCancelButtonIntent = intent;
            return this;
        }

        /**
         * Framework path: copies the settings into a new platform MediaStyle and sets it on the
         * underlying platform builder.
         */
        @Override
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        public void a(BuilderAccessor builder) {
            builder.getBuilder().setStyle(applyMediaStyle(new Notification.MediaStyle()));
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        public Notification.MediaStyle applyMediaStyle(Notification.MediaStyle inner) {
            // Each setting is copied only when present, so unset values leave the platform style's
            // defaults.
            if (mActionsToShowInCompact != null) {
                inner.setShowActionsInCompactView(mActionsToShowInCompact);
            }
            if (mToken != null) {
                // The compat token wraps a platform MediaSession.Token, which getToken returns as
                // Object, so it is cast back here.
                inner.setMediaSession((MediaSession.Token) mToken.getToken());
            }
            return inner;
        }

        private RemoteViews buildActionView(NotificationCompat.Action action) {
            // An action with no intent still gets its icon and content description but no click
            // handler.
            final boolean tombstone = (action.getActionIntent() == null);

            RemoteViews button = new RemoteViews(mBuilder.mContext.getPackageName(),
                    R.layout.notification_media_action);
            button.setImageViewResource(R.id.action0, action.getIcon());
            if (!tombstone) {
                button.setOnClickPendingIntent(R.id.action0, action.getActionIntent());
            }
            button.setContentDescription(R.id.action0, action.getTitle());
            return button;
        }

        /**
         * 返回Media Style 大内容视图的布局资源id
         * @param actionCount  显示的动作数量
         */
        public int getBigContentLayoutId(int actionCount) {
            // Three or fewer actions use the narrow layout; four or more use the wide one.
            return actionCount <= 3 ? R.layout.notification_template_big_media_narrow
                    : R.layout.notification_template_big_media;
        }
    }
    /**
     * Decorated variant: below API 24 it builds its own wrapped views around the app's custom
     * content; on 24 and above it defers to the platform decorated style.
     */
    public static class DecoratedMediaStyle extends MediaNotificationStyles.MediaStyle {
        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @Override
        public void a(BuilderAccessor builder) {
            // On >= 24, the framework style is used
            if (Build.VERSION.SDK_INT >= 24) {
                builder.getBuilder().setStyle(applyMediaStyle(
                        new android.app.Notification.DecoratedMediaCustomViewStyle()));
            } else {
                // Below 24, the parent's plain platform MediaStyle is set instead.
                super.a(builder);
            }
        }

        @Override
        public int getBigContentLayoutId(int actionsNumber) {
            // Same three-action threshold as the parent, pointing at the custom variants of both
            // layouts.
            return actionsNumber <= 3
                    ? R.layout.notification_template_big_media_narrow_custom
                    : R.layout.notification_template_big_media_custom;
        }

        @Override
        public int getContentLayoutId() {
            // The custom compact layout is chosen only when the builder has a content view to
            // embed; otherwise the plain media layout is used.
            return mBuilder.getContentView() != null
                    ? R.layout.notification_template_media_custom
                    : super.getContentLayoutId();
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @Override
        public RemoteViews b(BuilderAccessor builder) {
            // On >= 24, the framework handles this
            if (Build.VERSION.SDK_INT >= 24) {
                return null;
            }

            // 优先使用大视图, 否则使用内容视图
            final RemoteViews innerView = mBuilder.getBigContentView() != null
                    ? mBuilder.getBigContentView()
                    : mBuilder.getContentView();
            // With neither a big nor a normal content view there is nothing to wrap, so null is
            // returned.
            if (innerView == null) {
                return null;
            }

            // Inflate our decorated view
            final RemoteViews remoteViews = buildBigContentView();

            // Copy the custom content into the container
            a(remoteViews, innerView);

            // The wrapper comes from buildBigContentView, so its five-action cap and cancel-button
            // setting carry over before the background is colored.
            applyBackgroundColor(remoteViews);
            return remoteViews;
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @Override
        public RemoteViews c(BuilderAccessor builder) {
            // On >= 24, the framework handles this
            if (Build.VERSION.SDK_INT >= 24) {
                return null;
            }

            // 检查我们是否有有效的模板版本来支持Media样式
            final boolean haveInnerContentView = mBuilder.getContentView() != null;
            // A big content view alone also counts as custom: the compact view is then built with
            // its actions but with no inner content embedded.
            final boolean isCustomStyle = haveInnerContentView
                    || mBuilder.getBigContentView() != null;

            RemoteViews remoteViews = null;
            if (isCustomStyle) {
                // 提供了自定义视图时构建紧凑视图, 有内容视图时再嵌入它
                remoteViews = buildCompactContentView();
            }

            // remoteViews stays null when no custom view was set, so null is returned and nothing
            // is colored.
            if (remoteViews != null) {
                if (haveInnerContentView) {
                    a(remoteViews, mBuilder.getContentView());
                }

                applyBackgroundColor(remoteViews);
            }

            return remoteViews;
        }

        @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
        @Override
        public RemoteViews d(BuilderAccessor builder) {
            // On >= 24, the framework handles this
            if (Build.VERSION.SDK_INT >= 24) {
                return null;
            }

            // 优先使用悬浮通知视图, 否则使用内容视图
            final RemoteViews innerView = mBuilder.getHeadsUpContentView() != null
                    ? mBuilder.getHeadsUpContentView()
                    : mBuilder.getContentView();
            // Heads-up mirrors b: the heads-up view is preferred, the content view is the
            // fallback, and with neither null is returned; the wrapper is again the expanded media
            // layout.
            if (innerView == null) {
                return null;
            }

            // Inflate our decorated view
            final RemoteViews remoteViews = buildBigContentView();

            // Copy the custom content into the container
            a(remoteViews, innerView);

            applyBackgroundColor(remoteViews);

            return remoteViews;
        }

        private void applyBackgroundColor(RemoteViews result) {

            // A builder color of 0 is treated as unset and replaced by the default media
            // background color resource.
            int contentColor = mBuilder.getColor() != 0
                    ? mBuilder.getColor()
                    : mBuilder.mContext.getResources().getColor(
                            R.color.notification_material_background_media_default_color);
            // Applied by calling setBackgroundColor on the container view through RemoteViews.
            result.setInt(R.id.status_bar_latest_event_content, "setBackgroundColor", contentColor);
        }
    }
}
