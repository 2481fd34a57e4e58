/*
 * Drives the reader's tap-to-open navigation overlay: attach supplies the activity and a ViewStub,
 * and the first show inflates the panel from that stub and wires every button and seek bar.
 * Controls either write directly to ReaderSettings (font size, brightness) or hand a chapter to
 * BookViewModel to navigate, while chapter progress is read back from the reader's tap state on
 * show and refresh. Hiding always goes through one Runnable posted on a Handler, which fades all
 * five panels and switches the window back to immersive mode. attach must run before show, because
 * show and every control handler read activity, panelStub and viewModel.
 */
package com.bravanix.book.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import cn.com.jalvimex.biz.core.common.toast.ToastUtils;
import cn.com.jalvimex.biz.core.network.compatible.EmptyLoadListener;
import cn.com.jalvimex.biz.core.share.UmengShareBean;
import cn.com.jalvimex.biz.core.share.ShareManager;
import cn.torvavel.android.statusbar.StatusBarManager;

import com.bravanix.book.BookViewModel;
import com.bravanix.book.R;
import com.bravanix.book.api.AddBookshelfRequest;
import com.bravanix.book.bean.Book;
import com.bravanix.book.bean.BookChapter;
import com.bravanix.book.bean.BookDetail;
import com.bravanix.book.common.TabPagerAdapterImpl;
import com.bravanix.book.common.TabIndicatorUtil;
import com.bravanix.book.databinding.BookNavigationPanelBinding;
import com.bravanix.book.paging.ParagraphIndex;
import com.bravanix.book.ReaderSettings;
import com.bravanix.book.reader.popup.BasePopup;
import com.bravanix.book.widget.BookReaderView;
import com.selrovel.core.base.BaseActivity;

import java.util.List;

public final class ReaderNavigationPopup extends BasePopup {
    public static final String TAG = "NavigationPopup";
    /**
     * Set only by attach; the window, toast and fragment-manager calls all read it.
     */
    private volatile Activity activity;
    private volatile ViewStub panelStub;

    private BookViewModel viewModel;
    private BookNavigationPanelBinding binding;
    /**
     * True while a finger drags any of the three seek bars; refresh skips updating progress then,
     * so the reader's state doesn't overwrite the bar mid-drag.
     */
    private volatile boolean seeking;
    private ViewFadeHelper visibilityHelper = new ViewFadeHelper();
    /**
     * Tells handleBackPressed whether the overlay is open; set in show and cleared only when
     * hidePanelTask runs.
     */
    private boolean panelShown;
    /**
     * Single hide action shared by hideImmediately and hideDelayed, so removeCallbacks on this
     * instance cancels whichever hide is pending; it closes all five panels whichever one is open.
     */
    private Runnable hidePanelTask = new Runnable() {
        @Override
        public void run() {
            visibilityHelper.hide(binding.topNav, binding.bottomNav,
                    binding.fontPanel, binding.brightnessPanel, binding.cataloguePanel);
            panelShown = false;
            setFullScreen(false);
        }
    };
    private final BookReaderView reader;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that constructs the
     * popup; hides are queued here rather than run inline.
     */
    private Handler handler = new Handler();
    /**
     * Built on the first catalogue open and kept, so the catalogue and bookmark pages are added to
     * the pager only once.
     */
    TabPagerAdapterImpl tabAdapter;

    public ReaderNavigationPopup(BookReaderView reader) {
        super(reader);
        this.reader = reader;
    }

    /**
     * true shows the system bars over the panel with white status and navigation bar backgrounds
     * and light navigation icons; false hides both bars in sticky immersive mode for reading. The
     * colour calls are limited to API 21 and up, where Window.setStatusBarColor exists.
     */
    private void setFullScreen(boolean full) {
        if (full) {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.getWindow().setStatusBarColor(Color.WHITE);
                activity.getWindow().setNavigationBarColor(Color.WHITE);
            }
            StatusBarManager.getInstance().applyStatusBarMode(activity);

        } else {
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
    }

    /**
     * Positions the chapter seek bar on the current chapter: the reader's paragraph index gives a
     * chapter id, which is searched linearly in the catalogue, and if no entry matches the bar
     * falls back to the first chapter.
     */
    private void refreshChapterProgress() {
        List<BookChapter> catalogues = reader.book.getBook().getCatalogues();
        // 当前进度
        ParagraphIndex paragraphIndex = reader.getTapHandler().getReaderState().getChapterIndex().index;
        int current = 0;
        for (int i = 0; i < catalogues.size(); i++) {
            if (TextUtils.equals(catalogues.get(i).getChapter_id(), paragraphIndex.chapterId)) {
                current = i;
                break;
            }
        }

        // Max is the count minus one so the progress value is the catalogue index itself, e.g. 10
        // chapters give a range of 0..9 and a current chapter found at index 4 sets progress 4.
        binding.progressSeekBar.setMax(catalogues.size() - 1);
        binding.progressSeekBar.setProgress(current);
        // 是否已加入书架
        if (reader.book.getBook().isBookcase()) {
            binding.bookcaseText.setVisibility(View.GONE);
        } else {
            binding.bookcaseText.setVisibility(View.VISIBLE);
        }
    }

    // 分享
    private void shareBook() {
        BookDetail detail = viewModel.detail;
        if (detail != null) {
            UmengShareBean shareBean = UmengShareBean.getInstance()
                    .setImgUri(detail.getCover_url())
                    .setTitle(detail.getTitle())
                    .setTargetUrl(detail.getUrl());
            ShareManager.create().share(shareBean);
        }
    }

    /**
     * Swaps the bottom bar for the brightness panel and loads the stored setting, whose sign
     * encodes the mode: a positive value is a manual level equal to progress plus one, and zero or
     * below means follow the system while its magnitude keeps the last manual level. For example
     * 50 gives progress 49 with the bar enabled, and -50 gives progress 49 with the bar disabled.
     */
    private void updateBrightnessControls() {
        visibilityHelper.hide(binding.bottomNav);
        visibilityHelper.show(binding.brightnessPanel);
        // 负值表示跟随系统亮度
        int brightness = ReaderSettings.getInstance().getBrightness();
        if(brightness > 0) {
            binding.brightnessSystemText.setSelected(false);
            binding.brightnessSeekBar.setEnabled(true);
            binding.brightnessSeekBar.setProgress(brightness - 1);
        } else {
            binding.brightnessSystemText.setSelected(true);
            binding.brightnessSeekBar.setEnabled(false);
            binding.brightnessSeekBar.setProgress(-brightness - 1);
        }
    }

    /**
     * Opens the catalogue panel, hiding both nav bars and switching back to immersive mode.
     */
    private void setupTabs() {
        visibilityHelper.hide(binding.bottomNav);
        visibilityHelper.hide(binding.topNav);
        visibilityHelper.show(binding.cataloguePanel);
        setFullScreen(false);

        // Tab indicator, adapter, pages and pager binding are set up only on first open; later
        // opens reuse them.
        if (tabAdapter == null) {
            TabIndicatorUtil.applyTabIndicatorInset(binding.tabLayout, 4.0F);
            tabAdapter = new TabPagerAdapterImpl(((FragmentActivity) activity).getSupportFragmentManager(), activity);
            tabAdapter.addPage(CatalogueFragment.class, "目录");
            tabAdapter.addPage(BookmarkFragment.class, "书签");
            binding.cataloguePager.setAdapter(tabAdapter);
            binding.tabLayout.setupWithViewPager(binding.cataloguePager);
        }


    }

    /**
     * Font sizes map to the seek bar in steps of two from 14, the inverse of saveFontSize: size 20
     * gives position (20 - 14) / 2 = 3. An odd stored size rounds down, so 15 shows as position 0.
     */
    private void syncFontSizeBar() {
        visibilityHelper.hide(binding.bottomNav);
        visibilityHelper.show(binding.fontPanel);
        int fontSize = ReaderSettings.getInstance().getFontSize();
        int position = (fontSize - 14) / 2;
        binding.fontSizeSeekBar.setProgress(position);
    }

    /**
     * Sends the add-to-bookshelf request for the current book; on success the button is hidden and
     * the local book flag set, so the next refreshChapterProgress keeps it hidden.
     */
    private void addToBookcase() {
        new AddBookshelfRequest(reader.book.getBook().getId(), new EmptyLoadListener<Void>(){
            @Override
            public void onSuccess(Void data) {
                ToastUtils.show(activity, "书架添加成功");
                binding.bookcaseText.setVisibility(View.GONE);
                reader.book.getBook().setBookcase(true);
            }

            @Override
            public void onError(String message, int code) {
                // An empty server message falls back to a fixed failure toast.
                if (TextUtils.isEmpty(message)) {
                    message = "书架添加失败";
                }
                ToastUtils.show(activity, message);
            }
        }).setTag(activity).exe();
    }
    
    /**
     * Position 3 stores 3 * 2 + 14 = 20.
     */
    private void saveFontSize(int progress) {
        ReaderSettings.getInstance().setFontSize(progress * 2 + 14);
    }

    /**
     * Steps the manual brightness bar by count, clamped to the bar's range, and does nothing while
     * following system brightness. Setting progress fires onProgressChanged, which stores the new
     * value, so no explicit save is needed here.
     */
    private void adjustBrightness(int count) {
        if(binding.brightnessSystemText.isSelected()) {
            return;
        }
        int progress = binding.brightnessSeekBar.getProgress() + count;
        if(progress < 0) {
            progress = 0;
        } else if(progress > binding.brightnessSeekBar.getMax()) {
            progress = binding.brightnessSeekBar.getMax();
        }
        if(progress != binding.brightnessSeekBar.getProgress()) {
            binding.brightnessSeekBar.setProgress(progress);
        }
    }

    /**
     * Inflates the panel layout into the ViewStub and wires all controls; show calls it only while
     * binding is null, since a ViewStub can be inflated only once.
     */
    private void bindPanel() {
        panelStub.setLayoutResource(R.layout.book_navigation_panel);
        View root = panelStub.inflate();

        binding = BookNavigationPanelBinding.bind(root);
        binding.preCharacterButton.setOnClickListener(v -> jumpChapter(-1));
        binding.nextCharacterButton.setOnClickListener(v -> jumpChapter(1));
        binding.directionNavText.setOnClickListener(v -> setupTabs());
        binding.brightnessNavText.setOnClickListener(v -> updateBrightnessControls());
        binding.fontSizeNavText.setOnClickListener(v -> syncFontSizeBar());
        binding.fontDiminishButton.setOnClickListener(v -> adjustFontSize(-1));
        binding.fontLargenButton.setOnClickListener(v -> adjustFontSize(1));
        binding.brightnessDiminishButton.setOnClickListener(v -> adjustBrightness(-2));
        binding.brightnessLargenButton.setOnClickListener(v -> adjustBrightness(2));
        binding.catalogueShadow.setOnClickListener(v -> hideImmediately());
        // 加书架
        binding.bookcaseText.setOnClickListener(v -> addToBookcase());
        // 分享
        binding.shareButton.setOnClickListener(v -> shareBook());
        // 消耗事件
        binding.topBarPanel.setOnTouchListener((v, event) -> true);
        binding.bottomNav.setOnTouchListener((v, event) -> true);
        binding.fontPanel.setOnTouchListener((v, event) -> true);
        binding.brightnessPanel.setOnTouchListener((v, event) -> true);
        binding.cataloguePanel.setOnTouchListener((v, event) -> true);
        // Toggles follow-system mode and saves the current bar position under the sign convention
        // read by updateBrightnessControls, so switching back restores the same manual level.
        binding.brightnessSystemText.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                binding.brightnessSeekBar.setEnabled(false);
                ReaderSettings.getInstance().setBrightness(-(binding.brightnessSeekBar.getProgress() + 1));
            } else {
                binding.brightnessSeekBar.setEnabled(true);
                ReaderSettings.getInstance().setBrightness(binding.brightnessSeekBar.getProgress() + 1);
            }
        });
        // 退出阅读器
        binding.backButton.setOnClickListener(v -> activity.onBackPressed());

        // One listener serves all three bars, branching on which bar fired.
        SeekBar.OnSeekBarChangeListener slistener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the chapter bar is dragged only the title preview changes; the jump itself
                // waits for onStopTrackingTouch.
                if (seekBar == binding.progressSeekBar) {
                    List<BookChapter> catalogues = reader.book.getBook().getCatalogues();
                    BookChapter chapter = catalogues.get(progress);
                    binding.titleNavText.setText(chapter.getTitle());
                } else if (seekBar == binding.fontSizeSeekBar) {
                    // Only user drags save here; adjustFontSize sets progress itself and saves on
                    // its own, so this check avoids a second write.
                    if (fromUser) {
                        saveFontSize(seekBar.getProgress());
                    }
                } else if (seekBar == binding.brightnessSeekBar) {
                    // Brightness is saved on every change, including programmatic ones from
                    // adjustBrightness, with the sign chosen by the follow-system toggle.
                    if(binding.brightnessSystemText.isSelected()) {
                        ReaderSettings.getInstance().setBrightness(-(progress + 1));
                    } else {
                        ReaderSettings.getInstance().setBrightness(progress + 1);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                seeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Releasing the chapter bar posts the chosen chapter to the view model to navigate
                // there.
                if (seekBar == binding.progressSeekBar) {
                    List<BookChapter> catalogues = reader.book.getBook().getCatalogues();
                    BookChapter chapter = catalogues.get(seekBar.getProgress());
                    viewModel.postChapter(chapter);
                }
                seeking = false;
            }
        };
        binding.progressSeekBar.setOnSeekBarChangeListener(slistener);
        binding.fontSizeSeekBar.setOnSeekBarChangeListener(slistener);
        binding.brightnessSeekBar.setOnSeekBarChangeListener(slistener);
    }

    /**
     * Unlike adjustBrightness, an out-of-range step is ignored rather than clamped, e.g. pressing
     * smaller at position 0 does nothing.
     */
    private void adjustFontSize(int count) {
        int progress = binding.fontSizeSeekBar.getProgress() + count;
        if (progress < 0 || progress > binding.fontSizeSeekBar.getMax()) {
            return;
        }
        binding.fontSizeSeekBar.setProgress(progress);
        saveFontSize(progress);
    }

    /**
     * Moves to the chapter offset positions away in the catalogue through postChapterReset; it
     * stops quietly when the catalogue is missing, the current chapter fails
     * Book.checkChapterValid or isn't found by indexOf, or the target falls outside the list, e.g.
     * -1 from the first chapter.
     */
    private void jumpChapter(int offset) {
        Book book = reader.book.getBook();
        BookChapter currentChapter = reader.getCurrentChapter();
        List<BookChapter> catalogues = book.getCatalogues();
        if(catalogues == null || !Book.checkChapterValid(currentChapter)) {
            return;
        }
        int index = catalogues.indexOf(currentChapter);
        if (index < 0) {
            return;
        }
        index += offset;
        if (index >= 0 && index < catalogues.size()) {
            viewModel.postChapterReset(catalogues.get(index));
        }
    }

    /**
     * Reports the popup hidden to the reader only when the panel was never inflated or its top bar
     * is gone, and clears seeking so later refreshes aren't blocked.
     */
    public void onPanelClosed() {
        if (binding == null || binding.topNav.getVisibility() == View.GONE) {
            seeking = false;
            readerView.onPopupHidden(TAG);
        }
    }

    /**
     * Must be called before show: it stores the activity and stub, fetches the activity-scoped
     * BookViewModel and observes rectLiveData. The casts require the activity to be a BaseActivity
     * and a LifecycleOwner.
     */
    public void attach(Activity activity, ViewStub panelStub) {
        this.activity = activity;
        this.panelStub = panelStub;
        viewModel = new ViewModelProvider((BaseActivity) activity).get(BookViewModel.class);
        viewModel.rectLiveData.observe(((LifecycleOwner) activity), rect -> {
            // Values arriving before inflation are dropped; each later value sets rect.bottom as
            // the bottom margin of the three bottom-anchored panels.
            if (binding != null) {
                ((ViewGroup.MarginLayoutParams) binding.bottomNav.getLayoutParams()).bottomMargin = rect.bottom;
                ((ViewGroup.MarginLayoutParams) binding.fontPanel.getLayoutParams()).bottomMargin = rect.bottom;
                ((ViewGroup.MarginLayoutParams) binding.brightnessPanel.getLayoutParams()).bottomMargin = rect.bottom;
            }
        });
    }

    @Override
    protected void hideImmediately() {
        // Removing any pending hide before posting leaves exactly one hide queued.
        if(binding != null) {
            handler.removeCallbacks(hidePanelTask);
            handler.post(hidePanelTask);
        }
    }

    @Override
    protected void hideDelayed() {
        if(binding != null) {
            handler.removeCallbacks(hidePanelTask);
            // Restarts a 2000 ms countdown, so repeated calls push the hide back instead of
            // stacking.
            handler.postDelayed(hidePanelTask, 2000);
        }
    }

    @Override
    public boolean handleBackPressed() {
        // Back is consumed only while the overlay is open; otherwise the caller handles it.
        if (panelShown) {
            hideImmediately();
            return true;
        }
        return false;
    }

    @Override
    protected void show() {
        // bindPanel must run before the visibility calls below because binding is null until then.
        setFullScreen(true);
        if (binding == null) {
            bindPanel();
        }
        // Cancels a pending delayed hide so reopening right after hideDelayed keeps the panel up.
        handler.removeCallbacks(hidePanelTask);
        visibilityHelper.show(binding.topNav, binding.bottomNav);
        refreshChapterProgress();
        panelShown = true;
    }

    @Override
    protected void refresh() {
        // Skipped while a seek bar is being dragged and before the panel exists.
        if (!seeking) {
            if (binding != null) {
                refreshChapterProgress();
            }
        }
    }

    @Override
    public String getName() {
        return TAG;
    }
}
