package unnamed;

import com.quavafen.wallpaper.databinding.AdapterHolderMiddleTitleContentBinding;

/** The binder that styles the middle page's list title, when one is set. */
public final class TitleBinderRegistry {

    public interface TitleBinder {
        void bindTitle(AdapterHolderMiddleTitleContentBinding binding);
    }

    private static final TitleBinderRegistry INSTANCE = new TitleBinderRegistry();

    /**
     * Null until set; a later set replaces the binder for every title bound afterwards.
     */
    private TitleBinder titleBinder;

    public static TitleBinderRegistry getInstance() {
        return INSTANCE;
    }

    public TitleBinder getTitleBinder() {
        return titleBinder;
    }

    public void setTitleBinder(TitleBinder binder) {
        titleBinder = binder;
    }
}
