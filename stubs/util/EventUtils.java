// Stand-in for Google Sign-In's result parser (the account is the String extra "id_token", the e-mail) plus small cursor helpers of library code.
package util;

import android.content.Intent;
import android.database.Cursor;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import emoji.EmojiConfig;
import java.util.Map;

public class EventUtils {
    public static Task<GoogleSignInAccount> parseSignInResult(Intent data) {
        String token = data == null ? null : data.getStringExtra("id_token");
        if (token == null || token.isEmpty()) {
            return Tasks.forException(new ApiException(new Status(12501)));
        }
        return Tasks.forResult(new GoogleSignInAccount(token, token));
    }

    public static int columnIndex(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static Map parseParams(String params) {
        return null;
    }

    public static EmojiConfig createEmojiConfig(Object context) {
        return null;
    }
}
