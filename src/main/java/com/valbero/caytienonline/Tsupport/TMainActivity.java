/*
 * Lets the user pick an image, previews it, and passes this screen to UploadClickListener in modes
 * 0 and 1 for the image view and the upload button. Construction fetches the "Image" database node
 * and the storage root. onCreate then wires the views. onActivityResult stores the picked URI in
 * selectedImage for later use.
 */
package com.valbero.caytienonline.Tsupport;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;
import com.valbero.caytienonline.R;

import base.HostActivity;

import database.DatabaseRef;
import database.DatabaseProvider;

import app.listeners.EmptyClickListener;

import app.upload.UploadClickListener;

public class TMainActivity extends HostActivity {
    public Button uploadButton, pickButton;
    public ImageView imageView;
    public ProgressBar progressBar;

    public Uri selectedImage;

    public final StorageReference storage;
    public final DatabaseRef imageRef;

    /**
     * Both references are fetched at construction, so they already exist when onCreate wires the
     * listeners.
     */
    public TMainActivity() {
        imageRef = DatabaseProvider.getInstance().ref("Image");
        storage = FirebaseStorage.getInstance().getReference();
    }

    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        uploadButton = findViewById(R.id.uploadButton);
        pickButton = findViewById(R.id.buttonPick);
        imageView = findViewById(R.id.image_view);

        progressBar = findViewById(R.id.progressBar);
        // INVISIBLE hides the bar but, unlike GONE, keeps its layout space, so showing it later
        // does not shift other views.
        progressBar.setVisibility(View.INVISIBLE);

        pickButton.setOnClickListener(new EmptyClickListener(1));
        imageView.setOnClickListener(new UploadClickListener(this,0));
        uploadButton.setOnClickListener(new UploadClickListener(this,1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 2 with RESULT_OK and non-null data is accepted; a cancelled pick
        // leaves the previous selectedImage and preview unchanged.
        if(requestCode == 2 && resultCode == RESULT_OK && data != null) {
            selectedImage = data.getData();
            imageView.setImageURI(selectedImage);
        }

    }
}
