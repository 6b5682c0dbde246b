package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.util.Property;

/**
 * A Float property that maps a fraction of the length of a Path to the point at that
 * distance and sets this point on the wrapped PointF property.
 *
 * @param <T> The object to be animated
 */
public class PathProperty<T> extends Property<T, Float> {

	public final Property<T, PointF> target;

	public final PathMeasure pathMeasure;

	/**
	 * get returns this stored fraction; it is not read back from the target.
	 */
	public float currentFraction;

	public final float pathLength;

	public final float[] position = new float[2];

	public final PointF tempPoint = new PointF();

	/**
	 * Creates a new instance
	 *
	 * @param target    the property being wrapped
	 * @param newParams the path to animate along
	 */
	public PathProperty(Property<T, PointF> target, Path newParams) {
		super(Float.class, target.getName());
		this.target = target;
		pathMeasure = new PathMeasure(newParams, false);
		pathLength = pathMeasure.getLength();
	}

	@Override
	public void set(T object, Float value) {
		currentFraction = value;
		// The fraction scales the path length: 0.5 on a length-200 path reads the point at
		// distance 100. The tangent is not requested.
		pathMeasure.getPosTan(value * pathLength, position, null);
		tempPoint.x = position[0];
		tempPoint.y = position[1];
		// tempPoint is reused on every set, so the target must copy the values rather than keep
		// the PointF.
		target.set(object, tempPoint);
	}

	@Override
	public Float get(T object) {
		return currentFraction;
	}

}
