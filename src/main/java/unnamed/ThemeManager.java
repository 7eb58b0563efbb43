package unnamed;

import com.quavafen.wallpaper.databinding.ActivityMiddlePaperBinding;

/** The middle page's theme, when one is set: it styles the page and gives the title bar's colour. */
public final class ThemeManager {

    public interface Theme {
        /**
         * Called with the page's binding; the theme styles its views directly.
         */
        void applyTo(ActivityMiddlePaperBinding binding);

        /** Red, green and blue of the title bar as it fades in. */
        int[] getTitleBarRgb();
    }

    private static final ThemeManager INSTANCE = new ThemeManager();

    /**
     * Null until set, so each caller must handle having no theme.
     */
    private Theme currentTheme;

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public Theme getCurrentTheme() {
        return currentTheme;
    }

    public void setCurrentTheme(Theme theme) {
        currentTheme = theme;
    }
}
