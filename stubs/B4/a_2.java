// Stand-in for Firebase Realtime Database internals (compile only).
package B4;

public class a_2 {}
