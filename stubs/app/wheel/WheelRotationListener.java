// Stand-in for the lucky-wheel library's pie rotation listener: told when the pie has stopped on an index.
package app.wheel;

public interface WheelRotationListener {
    void rotateDone(int index);
}
