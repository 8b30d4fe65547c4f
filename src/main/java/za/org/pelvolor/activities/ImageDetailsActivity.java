/*
 * Wraps the chat image from the "imagefromprevisi" extra in a one-item media list and reuses the
 * inherited media screen to show it.
 */
package za.org.pelvolor.activities;

import android.os.Bundle;

import java.util.ArrayList;

import za.org.pelvolor.dataModel.SelectMedia;
import za.org.pelvolor.models.ChatDetails;
import za.org.pelvolor.utils.Constants;

/**
 * Full-screen view of one chat image ("imagefromprevisi"), shown through the media screen.
 */
public class ImageDetailsActivity extends MediaActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is required, because chatDetails is used without a null check.
        ChatDetails chatDetails = (ChatDetails) getIntent().getSerializableExtra("imagefromprevisi");
        SelectMedia selectMedia = new SelectMedia();
        selectMedia.setNetwork(true);
        selectMedia.setType(Constants.TYPE_IMAGE);
        // The chat image path is used as given, with no base path added in front.
        selectMedia.setPath(chatDetails.getImage());
        ArrayList<SelectMedia> mediaList = new ArrayList<>();
        mediaList.add(selectMedia);
        // The list goes into the launching intent before super.onCreate, so it is already there
        // when the inherited setup runs. No "mediaPosition" extra is added.
        getIntent().putExtra("mediaList", mediaList);
        super.onCreate(savedInstanceState);
    }
}
