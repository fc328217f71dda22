// Stand-in for the Firebase Tasks completion listener.
package taskimpl;

public interface OnCompleteListener {
    void onComplete(TaskImpl task);
}
