/*
 * Callback told, with one boolean, whenever the video grid switches layout.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo.itfc;

public interface ToggleViewInterface {
    void toggleView(boolean isFullScreen);
}
