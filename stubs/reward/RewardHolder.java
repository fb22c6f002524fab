// Stand-in for a library-internal holder of a reward time and two views (compile only).
package reward;

import android.view.View;

public class RewardHolder {
    public long rewardTime;
    public View woodenReel, coinsReward;
}
