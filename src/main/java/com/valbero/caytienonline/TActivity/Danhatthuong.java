package com.valbero.caytienonline.TActivity;

import base.HostActivity;

/**
 * The rewards screen that the guide and the withdraw screen open.
 */
public class Danhatthuong extends HostActivity {
}
