package com.valbero.caytienonline.TActivity;

import base.HostActivity;

/**
 * The guide screen for Hindi.
 */
public class Huongdanando extends HostActivity {
}
