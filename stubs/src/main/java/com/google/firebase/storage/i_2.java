// Stand-in for Firebase Storage's StorageTask run step (R8 name i_2): f() runs the task's work, b() marks it ended.
package com.google.firebase.storage;

public class i_2 {
    public Runnable work;
    public boolean ended;

    public void f() {
        if (work != null) work.run();
    }

    public void b() {
        ended = true;
    }
}
