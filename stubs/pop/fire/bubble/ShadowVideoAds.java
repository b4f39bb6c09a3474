// Stand-in for the native game: a Robolectric shadow that receives VideoAds.callBackVideoFinished
// and keeps each call, as "zone is_skip", where tests can read it.
package pop.fire.bubble;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(VideoAds.class)
public class ShadowVideoAds {
    public static final List<String> received = new ArrayList<>();

    @Implementation
    protected static void callBackVideoFinished(String zone, boolean is_skip) {
        received.add(zone + " " + is_skip);
    }
}
