// Stand-in for Firebase's ValueEventListener: told (on the main looper) the data at its path.
package listeners;

import snapshot.DataSnapshot;

public interface DataListener {
    void onDataChange(DataSnapshot snapshot);
}
