package app.upload;

import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.valbero.caytienonline.Tsupport.TMainActivity;

import auth.emailflow.ProviderLookupListener;
import data.Callback;

public final class UploadSuccessListener implements OnSuccessListener {
    public final ProviderLookupListener holder;

    public UploadSuccessListener(ProviderLookupListener holder) {
        this.holder = holder;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        ((Uri) obj).toString();
        Callback metadataModify = new Callback(25);
        ProviderLookupListener holder = this.holder;
        // strC is read from imageRef before b(strC) uses it.
        String strC = ((TMainActivity) holder.owner).imageRef.d().c();
        TMainActivity activity = (TMainActivity) holder.owner;
        activity.imageRef.b(strC).e(metadataModify);
        // Reached only after the metadata call is issued; hides the bar.
        activity.progressBar.setVisibility(4);
        Toast.makeText(activity, "Uploaded Successfully!", 0).show();
    }
}
