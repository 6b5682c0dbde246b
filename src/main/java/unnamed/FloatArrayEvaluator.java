/*
 * Animates a float array element by element, combining start and end values by fraction with
 * StringUtils.lerp.
 */
package unnamed;

import android.animation.TypeEvaluator;

/**
 * 浮点数组估值器 , 就是将一个表示额float[]数组的属性从起始值变换到终点值的一种动画
 * 
 * @see TypeEvaluator 
 */
public class FloatArrayEvaluator implements TypeEvaluator<float[]> {
    public float[] values;
    public FloatArrayEvaluator(float[] values) {
        this.values = values;
    }
    @Override
    public float[] evaluate(float fraction, float[] startValue, float[] endValue) {
        float[] values=this.values;
        // With a preset array, every call writes into and returns that same array; without one,
        // each call makes a new array the size of startValue. endValue must be at least as long.
        if(values==null) {
            values=new float[startValue.length];
        }
        for(int i=0;i<values.length;i++) {
            values[i]=StringUtils.lerp(endValue[i],startValue[i],fraction,startValue[i]);
        }
        return values;
    }
}
