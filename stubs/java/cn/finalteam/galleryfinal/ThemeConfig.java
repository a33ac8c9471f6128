// Stand-in for the GalleryFinal 1.4 API, written for this project.
package cn.finalteam.galleryfinal;

/**
 * The gallery's look. This stand-in shows no gallery screen, so there is only the default theme.
 */
public class ThemeConfig {
    public static ThemeConfig DEFAULT = new ThemeConfig();
}
