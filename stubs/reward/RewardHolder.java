// Stand-in for AppCompat / Fragment / Material UI internals: compile-only members.
package reward;

import android.view.View;

public class RewardHolder {
    public long rewardTime;
    public View woodenReel, coinsReward;
}
