// Stand-in for Firebase Realtime Database internals (compile only).
package C4;

public class l_2 {}
