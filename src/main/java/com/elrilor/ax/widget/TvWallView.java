/*
 * Shows a rotating feed of gift messages fetched from LbsApi.getTvWallNews. Each item is rendered
 * as a styled line with sender, recipient, gift icon and count, plus the sender's avatar.
 * getTvWallList fills newsList, and startCarousel steps through it on a 3-second timer. When the
 * timer passes the last item, getDataDelay schedules a refetch 2 seconds later, so fetching and
 * cycling alternate in a loop. Empty or failed responses go to resumeOrRetry, which replays the
 * old items or retries up to three times; attaching starts the loop and detaching stops the timer,
 * the pending refetch and the request.
 */
package com.elrilor.ax.widget;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.reactivex.Observable;

import com.netease.nim.uikit.business.session.emoji.MoonUtil;
import com.elrilor.ax.R;
import com.elrilor.ax.bean.axresponse.TvWallNewsResponse;
import com.elrilor.ax.net.exception.ErrorException;
import com.elrilor.ax.net.observer.ToastObserver;
import com.elrilor.ax.net.transformer.RemoteTransformer;

import app.config.UserSession;

import app.net.ApiClient;

import app.binding.TvWallBinding;

import app.config3.AppConfig;
import app.config3.DensityUtil;
import util.StringUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import api.LbsApi;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Consumer;

import span.NetImageSpan;

import image.ImageLoader;

import w.g0_2;
import androidx.annotation.Nullable;

public class TvWallView extends FrameLayout {
    /**
     * Inflated once in initView and attached to this view; every other method reaches its children
     * through it.
     */
    public TvWallBinding viewBinding;
    /**
     * Counts consecutive failed or empty fetches while newsList is empty; resumeOrRetry posts
     * another fetch only while it is below 3, and a successful fetch resets it to 0.
     */
    public int retryCount = 0;
    /**
     * Subscription of the carousel timer; replaced on each startCarousel and disposed by
     * cancelCarousel, so at most one timer emits at a time.
     */
    public Disposable tickDisposable;
    /**
     * Handle of the latest list request, captured in onSubscribe so onDetachedFromWindow can
     * dispose it.
     */
    public Disposable listDisposable;
    /**
     * Delay between two items; the first item still shows at once because the timer starts with no
     * initial delay.
     */
    public final long intervalMillis = 3000L;
    /**
     * Kept as one Runnable instance so removeCallbacks in onDetachedFromWindow can cancel exactly
     * the refetch that getDataDelay posted.
     */
    public Runnable listFetcher = () -> getTvWallList();

    /**
     * Items being cycled; replaced as a whole on a non-empty response and left as they are when a
     * fetch fails, so the carousel can replay them.
     */
    public List<TvWallNewsResponse.News> newsList = new ArrayList<>();
    /**
     * Tells buildNewsText whether the text goes to the switcher's current view (first item) or to
     * its next view (every later item).
     */
    public boolean isFirstNews = true;

    public TvWallView(@g0_2 Context context) {
        super(context);
        initView(context);
    }

    public TvWallView(@g0_2 Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TvWallView(@g0_2 Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * 列表为空时拉取数据
     */
    public void loadIfEmpty() {
        // Any cached item means the loop is running or can replay, so no extra request is sent.
        if (newsList.size() > 0) return;
        getTvWallList();
    }

    /**
     * 初始化视图
     */
    private void initView(Context context) {
        // 填充布局
        viewBinding = TvWallBinding.inflate(LayoutInflater.from(context), this, true);
        // Stays hidden until showNews displays the first item, so an empty wall takes no space.
        setVisibility(GONE);

        initTextFactory();

        // Non-default theme: swaps the background drawable, hides the avatar frame and resizes the
        // avatar to 30dp with a 24dp top and 9dp left margin.
        if (!AppConfig.useDefaultTheme) {
            // 背景
            viewBinding.background.setBackground(null);
            viewBinding.background.setBackgroundResource(R.drawable.bg_tv_wall_yt);
            // 头像背景
            viewBinding.avatarBackground.setVisibility(GONE);
            // 头像大小间距
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) viewBinding.avatarImage.getLayoutParams();
            params.height = params.width = DensityUtil.dp2px(30);
            params.topMargin = DensityUtil.dp2px(24);
            params.leftMargin = DensityUtil.dp2px(9);
            viewBinding.avatarImage.setLayoutParams(params);
        }
    }

    /**
     * 配置 TextSwitcher 的文本显示样式
     */
    private void initTextFactory() {
        // TextSwitcher uses this factory to build both of its child TextViews, which then
        // alternate as current and next view.
        viewBinding.contentSwitcher.setFactory(() -> {
            TextView textView = new AppCompatTextView(getContext());
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
            // The alternative theme replaces the grey default with white; the size is 12sp and
            // text is capped at two lines.
            if (AppConfig.isAltTheme) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }
            textView.setTextSize(12f);
            textView.setMaxLines(2);
            return textView;
        });
    }

    /**
     * 开启周期性轮播
     */
    private void startCarousel() {
        // Disposing any running timer first means repeated calls (attach, each successful fetch,
        // replay after a failure) never leave two timers emitting.
        cancelCarousel();
        tickDisposable = Observable.interval(
                0,
                intervalMillis,
                TimeUnit.MILLISECONDS
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Long>) tick -> {
                    if (getContext() == null) return;
                    // The tick number doubles as the list index: with three items they show at 0,
                    // 3 and 6 seconds, and tick 3 at 9 seconds ends the round and posts a refetch
                    // for 11 seconds.
                    if (tick < newsList.size()) {
                        showNews(newsList.get(tick.intValue()));
                    } else {
                        getDataDelay();
                    }
                });
    }

    /**
     * 取消周期性轮播
     */
    private void cancelCarousel() {
        // Does nothing when no timer has been started or it is already disposed.
        if (tickDisposable != null && !tickDisposable.isDisposed()) {
            tickDisposable.dispose();
        }
    }

    /**
     * 延迟重新拉取列表
     */
    private void getDataDelay() {
        // The timer stops before the refetch is posted, so no ticks run while waiting; the fetch
        // result then decides whether the carousel restarts.
        cancelCarousel();
        postDelayed(listFetcher, 2000L);
    }

    /**
     * 拉取电视墙列表
     */
    private void getTvWallList() {
        // Each call issues a new request, and listDisposable then refers only to the latest one.
        ApiClient.createApi(LbsApi.class).getTvWallNews()
                .compose(new RemoteTransformer(getContext()))
                .subscribe(new ToastObserver<TvWallNewsResponse>(getContext()) {
                    @Override
                    public void onCatchNext(TvWallNewsResponse response) throws Exception {
                        // A null response, a null list or zero items all count as a failure and go
                        // to resumeOrRetry without touching the cached items.
                        if (response == null || response.getList() == null || response.getList().size() <= 0) {
                            resumeOrRetry();
                            return;
                        }
                        // New items replace the old ones and startCarousel restarts from tick 0,
                        // so the first new item shows immediately.
                        newsList.clear();
                        newsList.addAll(response.getList());
                        retryCount = 0;
                        startCarousel();
                    }

                    @Override
                    public void onError(ErrorException e) {
                        // The superclass handling runs first, then the same fallback as an empty
                        // response.
                        super.onError(e);
                        resumeOrRetry();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        listDisposable = d;
                    }
                });
    }

    /**
     * Fallback after an empty or failed fetch. With cached items the carousel simply replays them.
     * With none, a retry is posted while retryCount is 0, 1 or 2; the fourth failure in a row
     * posts nothing and the count keeps growing until a success resets it, so only loadIfEmpty or
     * a re-attach starts fetching again.
     */
    private void resumeOrRetry() {
        if (newsList.size() > 0) {
            startCarousel();
        } else {
            if (retryCount < 3) {
                getDataDelay();
            }
            retryCount += 1;
        }
    }

    /**
     * 显示一条新闻
     */
    private void showNews(@g0_2 TvWallNewsResponse.News item) {
        // The first item goes through setCurrentText, shown without the switch animation as the
        // view becomes visible; later items go through setText, which fills the next view and
        // animates to it.
        if (getVisibility() == GONE) {
            setVisibility(VISIBLE);
            viewBinding.contentSwitcher.setCurrentText(buildNewsText(item));
        } else {
            viewBinding.contentSwitcher.setText(buildNewsText(item));
        }

        // 加载头像
        Activity ownInstance = getActivity(getContext());
        // The avatar loads only when the context leads to an Activity that is not finishing;
        // otherwise only the text changes.
        if (ownInstance != null && !ownInstance.isFinishing()) {
            ImageLoader.with(getContext())
                    .load(item.getFromUserAvatar())
                    .placeholder(R.drawable.ax_default_avatar)
                    .into(viewBinding.avatarImage);
        }
    }

    /**
     * 从 Context 中查找所属的 Activity
     */
    private Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers one at a time until an Activity appears; a chain that ends
        // in anything else yields null.
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * 构建显示用的 CharSequence
     */
    private CharSequence buildNewsText(TvWallNewsResponse.News item) {
        View targetView;
        // NetImageSpan needs the TextView that will show the text: the current view for the first
        // item, which showNews sets with setCurrentText, and the next view afterwards, which
        // setText fills.
        if (isFirstNews) {
            isFirstNews = false;
            targetView = viewBinding.contentSwitcher.getCurrentView();
        } else {
            targetView = viewBinding.contentSwitcher.getNextView();
        }

        // —— 礼物图 SpannableString
        SpannableString giftIcon = new SpannableString("G");
        // The single placeholder character is fully covered by the gift image, loaded from the
        // image base URL plus the item's picture path, 20dp square with 2dp margins and a default
        // gift placeholder.
        NetImageSpan giftDrawable = new NetImageSpan(targetView, UserSession.getImageBaseUrl() + item.getGiftPic());
        giftDrawable.setOptions(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ax_img_default_gift));
        giftDrawable.setSize(DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        giftDrawable.setMargin(DensityUtil.dp2px(2), DensityUtil.dp2px(2));
        giftIcon.setSpan(giftDrawable, 0, giftIcon.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // —— 拼接文字
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // Both colors depend on the theme; under the alternative theme the names and the gift text
        // share one color.
        int firstColor = Color.parseColor("#fa4a60");
        if (AppConfig.isAltTheme) {
            firstColor = Color.parseColor("#ffdd88");
        }
        int secondColor = Color.parseColor("#8965fe");
        if (AppConfig.isAltTheme) {
            secondColor = Color.parseColor("#ffdd88");
        }
        ForegroundColorSpan fromColor = new ForegroundColorSpan(firstColor);
        ForegroundColorSpan toColor = new ForegroundColorSpan(firstColor);

        // from
        String fromNickname = StringUtil.nonNull(item.getFromNickname());
        // Names longer than six characters keep their first five plus three dots: a
        // seven-character name such as abcdefg becomes abcde..., while a six-character name stays
        // whole.
        if (fromNickname.length() > 6) {
            fromNickname = fromNickname.substring(0, 5) + "...";
        }
        SpannableString first = new SpannableString(fromNickname);
        first.setSpan(fromColor, 0, first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(first);

        // to
        String toNickname = StringUtil.nonNull(item.getToNickname());
        // Same truncation rule for the recipient's name.
        if (toNickname.length() > 6) {
            toNickname = toNickname.substring(0, 5) + "...";
        }
        SpannableString second = new SpannableString(toNickname);
        second.setSpan(toColor, 0, second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(" 送给 ").append(second);

        // gift and amount
        SpannableString third = new SpannableString(item.getGift_name() + "X" + item.getNum());
        third.setSpan(new ForegroundColorSpan(secondColor), 0, third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString fourth = new SpannableString("👏👏👏👏👏👏");
        // Final order: sender, fixed text, recipient, gift image, gift and count, fixed text, then
        // the emoji run after MoonUtil.replaceEmoji4Spannable processes it.
        builder.append(giftIcon).append(third).append(" 掌声祝贺一下").append(MoonUtil.replaceEmoji4Spannable(getContext(), fourth));
        return builder;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // With an empty list the first tick goes straight to getDataDelay, so attaching also
        // triggers the first fetch two seconds later.
        startCarousel();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the posted refetch, the timer and the in-flight request; newsList is kept, so a
        // re-attach replays it at once.
        removeCallbacks(listFetcher);
        cancelCarousel();
        if (listDisposable != null && !listDisposable.isDisposed()) {
            listDisposable.dispose();
        }
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        // Only the superclass state is saved; newsList, retryCount and isFirstNews live only in
        // fields.
        return super.onSaveInstanceState();
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
    }
}
