/*
 * Declares an empty class with no fields, methods or behavior.
 */
package welleza.stationterminal.sz.com.UI.search.SearchVideo;

public class VideoChannelItemView {
}
