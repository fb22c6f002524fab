// Stand-in for FirebaseUI's Smart Lock view model (library internal; compile only).
package smartlock;

import data.Resource;

public class SmartLockViewModel {
    public Object credential;

    public void setResult(Resource result) {
    }
}
