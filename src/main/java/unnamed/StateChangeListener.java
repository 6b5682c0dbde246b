/*
 * Single-method callback that receives an integer state value.
 */
package unnamed;

/**
 * 定义一个状态改变回调
 */
@StateListenerAnnotation
public interface StateChangeListener {
  void onStateChanged(int state);
}
