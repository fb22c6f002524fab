/*
 * Models one side of a layout widget's constraint: the widget that owns it, the anchor it points
 * at and the gaps to use. Each target keeps a reverse set of the anchors that point at it. connect
 * and reset keep both directions in step, getAnchorGap and getMargin supply spacing values, and
 * applyDependents and hasDependentConnection walk the reverse set.
 */
package app.layout;

import com.google.android.gms.internal.ads.i_2;

import java.util.ArrayList;
import java.util.HashSet;

import app.analyzer.Grouping;
import app.analyzer.WidgetGroup;
import app.solver.EnumOrdinals;
import app.solver.SolverVariable;

public final class WidgetAnchor {
    public final Widget owner;

    public final int type;

    public SolverVariable solverVariable;

    public WidgetAnchor target;

    public int gap = 0;

    /**
     * Integer.MIN_VALUE means no gone gap is set, so getAnchorGap falls back to gap.
     */
    public int goneGap = Integer.MIN_VALUE;

    public boolean marginSet;

    public int margin;

    /**
     * Holds the anchors whose target is this one. It is created on the first connect and set back
     * to null when its last member is removed, so readers must check it for null.
     */
    public HashSet dependents = null;

    public final boolean isConnected() {
        return this.target != null;
    }

    public WidgetAnchor(Widget owner, int type) {
        this.owner = owner;
        this.type = type;
    }

    /**
     * Allocates the variable on the first call and afterwards resets that same instance instead of
     * replacing it.
     */
    public final void resetSolverVariable() {
        if (this.solverVariable == null) {
            this.solverVariable = new SolverVariable(1);
        } else {
            this.solverVariable.reset();
        }
    }

    /**
     * A null target acts as reset. This method does not remove the anchor from an earlier target's
     * set, so call reset before pointing the anchor elsewhere.
     */
    public final void connect(WidgetAnchor target, int gap, int goneGap) {
        if (target == null) {
            this.reset();
            return;
        }
        this.target = target;
        if (this.target.dependents == null) {
            this.target.dependents = new HashSet();
        }
        HashSet dependents = this.target.dependents;
        if (dependents != null) {
            dependents.add(this);
        }
        this.gap = gap;
        this.goneGap = goneGap;
    }

    /**
     * Leaves the target's reverse set and drops that set once it is empty, then returns gap,
     * goneGap and margin to their unset values. The anchor's own dependents set is cleared, but
     * the anchors that were in it still name this one as target.
     */
    public final void reset() {
        if (this.target != null && this.target.dependents != null) {
            this.target.dependents.remove(this);
            if (this.target.dependents.size() == 0) {
                this.target.dependents = null;
            }
        }
        this.dependents = null;
        this.target = null;
        this.gap = 0;
        this.goneGap = Integer.MIN_VALUE;
        this.marginSet = false;
        this.margin = 0;
    }

    public final void applyDependents(int orientation, ArrayList result, WidgetGroup system) {
        HashSet dependents = this.dependents;
        if (dependents != null) {
            for (WidgetAnchor dependent : (HashSet<WidgetAnchor>) dependents) {
                Grouping.findDependents(dependent.owner, orientation, result, system);
            }
        }
    }

    /**
     * Example: with gap 8 and goneGap 0, the result is 0 when the target's owner has visibility 8
     * and 8 when that owner is visible. It is 0 whenever this anchor's own owner is gone.
     */
    public final int getAnchorGap() {
        // visibility 8 marks a gone widget; a gone target switches to the gone gap when one is set
        if (this.owner.visibility == 8) {
            return 0;
        }
        return (this.goneGap == Integer.MIN_VALUE || this.target == null || this.target.owner.visibility != 8) ? this.gap : this.goneGap;
    }

    public final int getMargin() {
        if (this.marginSet) {
            return this.margin;
        }
        return 0;
    }

    public final void setMargin(int margin) {
        this.margin = margin;
        this.marginSet = true;
    }

    @Override
    public final String toString() {
        return this.owner.debugName + ":" + i_2.z(this.type);
    }

    /**
     * Returns true at the first dependent whose chosen anchor is connected. Ordinals 1 to 4 select
     * the right, bottom, left and top anchors, 0 and 5 to 8 never match, and any other ordinal
     * throws AssertionError.
     */
    public final boolean hasDependentConnection() {
        HashSet dependents = this.dependents;
        if (dependents != null) {
            for (WidgetAnchor dependent : (HashSet<WidgetAnchor>) dependents) {
                Widget dependentOwner = dependent.owner;
                int dependentType = dependent.type;
                // anchor of the dependent's owner picked by the dependent's type
                WidgetAnchor anchor;
                switch (EnumOrdinals.ordinal(dependentType)) {
                    case 0:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        anchor = null;
                        break;
                    case 1:
                        anchor = dependentOwner.rightAnchor;
                        break;
                    case 2:
                        anchor = dependentOwner.bottomAnchor;
                        break;
                    case 3:
                        anchor = dependentOwner.leftAnchor;
                        break;
                    case 4:
                        anchor = dependentOwner.topAnchor;
                        break;
                    default:
                        throw new AssertionError(i_2.z(dependentType));
                }
                if (anchor != null && anchor.isConnected()) {
                    return true;
                }
            }
        }
        return false;
    }
}
