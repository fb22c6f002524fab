package app.upload;

import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.valbero.caytienonline.Tsupport.TMainActivity;

import auth.emailflow.ProviderLookupListener;

public final class UploadSuccessListener implements OnSuccessListener {
    public final ProviderLookupListener holder;

    public UploadSuccessListener(ProviderLookupListener holder) {
        this.holder = holder;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object result) {
        String downloadUrl = ((Uri) result).toString();
        ProviderLookupListener holder = this.holder;
        // A new push key is read from imageRef before b(pushKey) uses it.
        String pushKey = ((TMainActivity) holder.target).imageRef.d().c();
        TMainActivity activity = (TMainActivity) holder.target;
        activity.imageRef.b(pushKey).e(downloadUrl);
        // Reached only after the URL is stored; hides the bar.
        activity.progressBar.setVisibility(View.INVISIBLE);
        Toast.makeText(activity, "Uploaded Successfully!", Toast.LENGTH_SHORT).show();
    }
}
