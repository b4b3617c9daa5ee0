/*
 * Renders a tree of vector groups and paths onto a canvas at a requested pixel size. Drawing walks
 * the group tree depth-first from the root, combining each group's transform with its parent's
 * into that group's local matrix. Every path is drawn with that matrix, scaled from viewport units
 * to pixels. Clip paths only narrow the canvas clip; other paths are optionally trimmed, then
 * filled and stroked with paints reused across paths. The renderer also holds root alpha, base and
 * viewport sizes, a name-to-object map and a lazily cached statefulness flag.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.content.res.ComplexColorCompat;
import android.support.v4.util.ArrayMap;

/**
 * 表示一个完整的路径和轮廓，显示在画布上
 */
public final class VPathRenderer {
	/**
	 * Starting matrix for the root group; it is only read, as a source for set, so a single shared
	 * instance serves every renderer.
	 */
	private static final Matrix IDENTITY_MATRIX = new Matrix();
	/**
	 * Scratch path that each VPath is written into at the start of drawPath and that trimming
	 * rewrites in place.
	 */
	private final Path path;
	/**
	 * Path actually given to the canvas: the scratch path mapped through finalPathMatrix, reset
	 * before each path.
	 */
	private final Path renderPath;
	/**
	 * Reused for each path to hold the group's stacked matrix followed by the viewport-to-pixel
	 * scale.
	 */
	private final Matrix finalPathMatrix;
	public float baseWidth;
	public float baseHeight;
	public float viewportWidth;
	public float viewportHeight;
	/**
	 * Whole-drawable alpha in 0–255; setAlpha stores the float form times 255, truncated.
	 */
	int rootAlpha;
	public String rootName;
	public final VGroup rootGroup;

	/**
	 * Created on the first stroked path and reused by every later one, so settings from one path
	 * carry over unless overwritten.
	 */
	Paint strokePaint;
	/**
	 * Created on the first filled path and reused by later fills.
	 */
	Paint fillPaint;
	/**
	 * Created on the first trimmed path and reused afterwards.
	 */
	private PathMeasure pathMeasure;

	/**
	 * 按名称保存的目标对象。
	 */
	public final ArrayMap<String, Object> targetsByName;

	private int changingConfigurations;

	/**
	 * Null until isStateful first queries the root group; a copy inherits the source's cached
	 * answer.
	 */
	Boolean cachedIsStateful;

	/**
	 * 创建relative vector root renderer。
	 */
	public VPathRenderer() {
		this.baseWidth = 0.0F;
		this.baseHeight = 0.0F;
		this.viewportWidth = 0.0F;
		this.viewportHeight = 0.0F;
		this.rootAlpha = 255;
		this.rootName = null;
		this.cachedIsStateful = null;
		this.targetsByName = new ArrayMap<String, Object>();
		this.finalPathMatrix = new Matrix();
		rootGroup = new VGroup();
		path = new Path();
		renderPath = new Path();
	}

	/**
	 * 创建一个copy-constructor。
	 *
	 * @param copy 要被复制的值
	 */
	public VPathRenderer(VPathRenderer copy) {
		// Fields start at the defaults and are then overwritten from the source, so the copy ends
		// with the source's sizes, alpha, name and configuration mask.
		this.baseWidth = 0.0F;
		this.baseHeight = 0.0F;
		this.viewportWidth = 0.0F;
		this.viewportHeight = 0.0F;
		this.rootAlpha = 255;
		this.rootName = null;
		this.cachedIsStateful = null;
		this.targetsByName = new ArrayMap<String, Object>();
		this.finalPathMatrix = new Matrix();
		// The group copy receives this renderer's new name map, not the source's.
		this.rootGroup = new VGroup(copy.rootGroup, this.targetsByName);
		this.path = new Path(copy.path);
		this.renderPath = new Path(copy.renderPath);
		this.baseWidth = copy.baseWidth;
		this.baseHeight = copy.baseHeight;
		this.viewportWidth = copy.viewportWidth;
		this.viewportHeight = copy.viewportHeight;
		this.changingConfigurations = copy.changingConfigurations;
		this.rootAlpha = copy.rootAlpha;
		this.rootName = copy.rootName;
		// The renderer registers itself under the root name so a lookup by that name returns the
		// copy; without a name nothing is added.
		if (copy.rootName != null) {
			this.targetsByName.put(copy.rootName, this);
		}

		this.cachedIsStateful = copy.cachedIsStateful;
	}

	/**
	 * 以0-255的int值设置根透明度。
	 */
	public final void setRootAlpha(int alpha) {
		this.rootAlpha = alpha;
	}

	/**
	 * @return root alpha（0-255）
	 */
	public final int getRootAlpha() {
		return this.rootAlpha;
	}

	/**
	 * 以0f-1f的浮点值设置根透明度
	 */
	public final void setAlpha(float alpha) {
		// For example, 0.5f gives (int) 127.5 = 127, and getAlpha then returns 127 / 255 ≈ 0.498,
		// so the round trip is not exact.
		this.setRootAlpha((int) (alpha * 255.0F));
	}

	/**
	 * @return 根alpha（0f-1f）
	 */
	public final float getAlpha() {
		return (float) this.getRootAlpha() / 255.0F;
	}

	private void drawGroupTree(VGroup currentGroup, Matrix parentMatrix, Canvas canvas, int w,
	                           int h, ColorFilter filter) {
		// Calculate current group's matrix by preConcat the parent's and
		// and the current one on the top of the stack.
		// Basically the Mfinal = Mviewport * M0 * M1 * M2;
		// Mi the local matrix at level i of the group tree.
		currentGroup.localMatrix.set(parentMatrix);
		// The local matrix is rebuilt on every draw, so it depends only on the parent chain at
		// draw time.
		currentGroup.localMatrix.preConcat(currentGroup.transform);


		// 保留画布保存状态到Canvas.Restore
		canvas.save();
		// Children are drawn in list order, so later children paint over earlier ones. A clip path
		// also limits the children after it, including nested groups, until the restore below.
		for (int i = 0; i < currentGroup.children.size(); i++) {
			VObject child = currentGroup.children.get(i);
			if (child instanceof VGroup) {
				drawGroupTree((VGroup) child, currentGroup.localMatrix, canvas, w, h, filter);
			} else if (child instanceof VPath) {
				VPath path = (VPath) child;
				drawPath(currentGroup, path, canvas, w, h, filter);
			}
		}
		canvas.restore();
	}

	private void drawPath(VGroup vGroup, VPath vPath, Canvas canvas, int w, int h, ColorFilter filter) {
		// Per-axis viewport-to-pixel scale: a 24-unit square viewport drawn at 48×72 gives scaleX
		// 2, scaleY 3 and minScale 2.
		final float scaleX = w / viewportWidth;
		final float scaleY = h / viewportHeight;
		final float minScale = Math.min(scaleX, scaleY);
		final Matrix groupStackedMatrix = vGroup.localMatrix;
		finalPathMatrix.set(groupStackedMatrix);
		// postScale applies the pixel scale after the group transforms, so group translations are
		// expressed in viewport units.
		finalPathMatrix.postScale(scaleX, scaleY);

		// 获取缩放后的仿射矩阵 m =
		// | scaleX      skewX |
		// | skewY       scaleY|
		// 计算缩放因子 = abs(det(m)) / max(scaleX, scaleY)
		final float matrixScale = getMatrixScale(groupStackedMatrix);
		if (matrixScale == 0) {
			// When either x or y is scaled to 0, we don't need to draw anything.
			return;
		}
		vPath.toPath(path);
		final Path path = this.path;

		renderPath.reset();
		// A clip path only narrows the canvas clip and is never filled or stroked.
		if (vPath.isClipPath()) {
			renderPath.addPath(path, finalPathMatrix);
			canvas.clipPath(renderPath);
		} else {
			VFullPath fullPath = (VFullPath) vPath;
			// Trimming runs only when the window is not the full 0..1 range. The offset shifts
			// both ends and % 1 wraps them, so start 0.2, end 0.9 and offset 0.3 give start 0.5
			// and end 0.2.
			if (fullPath.trimStartFraction != 0.0f || fullPath.trimEndFraction != 1.0f) {
				final float start = (fullPath.trimStartFraction + fullPath.trimOffset) % 1.0f;
				final float end = (fullPath.trimEndFraction + fullPath.trimOffset) % 1.0f;

				if (pathMeasure == null) {
					pathMeasure = new PathMeasure();
				}
				pathMeasure.setPath(path, false);

				final float len = pathMeasure.getLength();
				final float start2 = start * len;
				final float end2 = end * len;
				// The scratch path is cleared first because getSegment appends to its destination.
				path.reset();
				// A start past the end means the kept part crosses the path's origin, so two
				// segments are taken. With length 100 and the values above, that keeps 50..100 and
				// then 0..20.
				if (start2 > end2) {
					pathMeasure.getSegment(start2, len, path, true);
					pathMeasure.getSegment(0f, end2, path, true);
				} else {
					pathMeasure.getSegment(start2, end2, path, true);
				}
				path.rLineTo(0f, 0f);
			}
			renderPath.addPath(path, finalPathMatrix);

			if (fullPath.fillColor.willDraw()) {
				ComplexColorCompat color = fullPath.fillColor;
				if (fillPaint == null) {
					fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
					fillPaint.setStyle(Paint.Style.FILL);
				}

				final Paint fillPaint = this.fillPaint;
				// The gradient shader gets the same matrix as the path so the two stay aligned.
				// Its alpha comes from the fill alpha, so 0.5 gives round(127.5) = 128.
				if (color.isGradient()) {
					final Shader shader = color.getShader();
					shader.setLocalMatrix(finalPathMatrix);
					fillPaint.setShader(shader);
					fillPaint.setAlpha(Math.round(fullPath.fillAlpha * 255f));
				} else {
					// A solid color clears any shader a previous gradient path left on the shared
					// paint.
					fillPaint.setShader(null);
					fillPaint.setColor(VectorDrawableCompat.applyAlpha(color.getColor(), fullPath.fillAlpha));
				}
				fillPaint.setColorFilter(filter);
				// fillType 0 selects non-zero winding and any other value selects even-odd.
				renderPath.setFillType(fullPath.fillType == 0
						? Path.FillType.WINDING : Path.FillType.EVEN_ODD);
				canvas.drawPath(renderPath, fillPaint);
			}

			if (fullPath.strokeColor.willDraw()) {
				ComplexColorCompat color = fullPath.strokeColor;
				if (strokePaint == null) {
					strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
					strokePaint.setStyle(Paint.Style.STROKE);
				}

				final Paint strokePaint = this.strokePaint;
				// Join and cap are written only when the path defines them; otherwise the paint
				// keeps the values from the previous stroked path.
				if (fullPath.strokeLineJoin != null) {
					strokePaint.setStrokeJoin(fullPath.strokeLineJoin);
				}

				if (fullPath.strokeLineCap != null) {
					strokePaint.setStrokeCap(fullPath.strokeLineCap);
				}

				strokePaint.setStrokeMiter(fullPath.strokeMiterLimit);
				if (color.isGradient()) {
					final Shader shader = color.getShader();
					shader.setLocalMatrix(finalPathMatrix);
					strokePaint.setShader(shader);
					strokePaint.setAlpha(Math.round(fullPath.strokeAlpha * 255f));
				} else {
					strokePaint.setShader(null);
					strokePaint.setColor(VectorDrawableCompat.applyAlpha(color.getColor(), fullPath.strokeAlpha));
				}

				strokePaint.setColorFilter(filter);
				// Stroke width scales with the group transform and the smaller viewport axis:
				// width 1 with matrix scale 2 and minScale 2 gives 4 pixels.
				final float finalStrokeScale = matrixScale * minScale;
				strokePaint.setStrokeWidth(fullPath.strokeWidth * finalStrokeScale);
				canvas.drawPath(renderPath, strokePaint);
			}
		}
	}

	/**
	 * Maps the unit vectors (0,1) and (1,0) through the matrix. Scales 2 and 3 give (0,3) and
	 * (2,0), a cross product of −6 and a larger length of 3, so the result is 6 / 3 = 2, the
	 * smaller factor. Squashing either axis to zero gives 0.
	 */
	private static float getMatrixScale(Matrix groupStackedMatrix) {
		// 映射单位向量后，用叉积的绝对值除以较大的缩放量
		final float[] unitVectors = {0.0F, 1.0F, 1.0F, 0.0F};
		groupStackedMatrix.mapVectors(unitVectors);
		final float scaleX = (float) Math.hypot(unitVectors[0], unitVectors[1]);
		final float scaleY = (float) Math.hypot(unitVectors[2], unitVectors[3]);
		final float crossProduct = unitVectors[0] * unitVectors[3] - unitVectors[1] * unitVectors[2];
		final float maxScale = Math.max(scaleX, scaleY);
		float matrixScale = 0.0F;
		// If both vectors map to zero the result stays 0, and drawPath then skips the path.
		if (maxScale > 0.0F) {
			matrixScale = Math.abs(crossProduct) / maxScale;
		}
		return matrixScale;
	}

	public final void draw(Canvas canvas, int w, int h) {
		// Drawing starts from the identity with no color filter, so every paint in this pass gets
		// a null filter.
		drawGroupTree(this.rootGroup, IDENTITY_MATRIX, canvas, w, h, null);
	}

	public final boolean isStateful() {
		// Asked of the root group on the first call; later calls return the stored answer.
		if (this.cachedIsStateful == null) {
			this.cachedIsStateful = this.rootGroup.isStateful();
		}
		return this.cachedIsStateful;
	}
}
