// Stand-in for UploadTask.TaskSnapshot (obfuscated): handed to the success listeners.
package com.google.firebase.storage;

public class n_2 {}
