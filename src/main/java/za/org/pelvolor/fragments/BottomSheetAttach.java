/*
 * Bottom sheet whose whole view is one "Gallery" row; tapping the row opens a chooser for content
 * of any image type and then closes the sheet.
 */
package za.org.pelvolor.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import za.org.pelvolor.activities.ChatActivity;

/**
 * Chat attachment sheet. The picker is started from the activity, so ChatActivity receives the
 * result under its own request code.
 */
public class BottomSheetAttach extends BottomSheetDialogFragment {

    public static BottomSheetAttach newInstance(String title) {
        return new BottomSheetAttach();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built in code with no layout file; the text size is in sp and the padding is
        // in pixels.
        TextView tvGallery = new TextView(getActivity());
        tvGallery.setText("Gallery");
        tvGallery.setTextSize(16);
        tvGallery.setPadding(48, 48, 48, 48);
        tvGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setType("image/*");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                getActivity().startActivityForResult(Intent.createChooser(intent, "Select Picture"), ChatActivity.REQUEST_PICK_PICTURE);
                // The picker has already been started, so the sheet is dismissed before the result
                // comes back.
                dismiss();
            }
        });
        return tvGallery;
    }
}
