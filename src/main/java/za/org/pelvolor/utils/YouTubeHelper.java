package za.org.pelvolor.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class YouTubeHelper {

    /**
     * Video id from watch?v=, youtu.be/, /embed/, /v/ or /shorts/ links; null when there is none.
     */
    public String extractVideoIdFromUrl(String url) {
        Matcher matcher = Pattern.compile("(?:youtu\\.be/|[?&]v=|/embed/|/v/|/shorts/)([\\w-]{11})").matcher(url);
        return matcher.find() ? matcher.group(1) : null;
    }
}
