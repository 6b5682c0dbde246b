package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.transition.R;

/**
 * A scene holds the content of a scene root: either a layout resource that is inflated
 * when the scene is entered, or a concrete view that is added to the root.
 */

public class Scene {

    // Context used to inflate the scene's layout
    public Context context;

    // The root layout of this Scene
    public ViewGroup sceneRoot;

    // Layout id of the scene (if any) - scenes created dynamically or with actual View
    // hierarchies will have layoutId == -1
    public int layoutId = -1;

    // Concrete View of this scene, if developer supplied instead of using a layout resource
    public View layout;

    // Runnables specified to run when this Scene is exited/entered
    public Runnable exitAction;

    public Runnable enterAction;

    /**
     * Constructs a Scene for the given root ViewGroup.
     *
     * @param sceneRoot The root ViewGroup that the Scene will be applied to
     */
    public Scene(@NonNull ViewGroup sceneRoot) {
        this.sceneRoot = sceneRoot;
    }


    /**
     * Constructs a Scene which, when entered, will remove any children from the sceneRoot
     * and will inflate and add the given layout resource in its place. The layout
     * resource is not inflated at construction time but lazily, whenever the scene is entered.
     *
     * @param sceneRoot The root ViewGroup which the scene will be applied to
     * @param layoutId  The resource id of the layout to inflate when the scene is entered.
     * @param context   The context used to inflate the scene's layout when it is entered.
     */
    public Scene(ViewGroup sceneRoot, int layoutId, Context context) {
        this.context = context;
        this.sceneRoot = sceneRoot;
        this.layoutId = layoutId;
    }

    /**
     * Constructs a Scene which, when entered, will remove any children from the
     * sceneRoot and add layout as the single child of that root view.
     *
     * @param sceneRoot The root ViewGroup that the scene will be applied to.
     * @param layout    The view hierarchy of the scene to be set on entering the scene.
     */
    public Scene(@NonNull ViewGroup sceneRoot, @NonNull View layout) {
        this.sceneRoot = sceneRoot;
        this.layout = layout;
    }

    /**
     * Gets the scene that was set using {@link #setCurrentScene(View, Scene)}.
     *
     * @param view The view which may contain a scene set through
     *             {@link #setCurrentScene(View, Scene)}.
     * @return The view's scene. Returns null if no scene has been set.
     */
    public static Scene getCurrentScene(View view) {
        return (Scene) view.getTag(R.id.transition_current_scene);
    }

    /**
     * Returns the scene cached on the scene root for the given layout id, creating and
     * caching a new one if none exists yet.
     *
     * @param sceneRoot The root ViewGroup that the Scene will be applied to
     * @param layoutId  The resource id of the layout to inflate when the scene is entered.
     * @param context   The context used to inflate the layout.
     * @return The cached or newly created scene.
     */
    @NonNull
    public static Scene getSceneForLayout(@NonNull ViewGroup sceneRoot, @LayoutRes int layoutId,
                                          @NonNull Context context) {
        SparseArray<Scene> scenes =
                (SparseArray<Scene>) sceneRoot.getTag(R.id.transition_scene_layoutid_cache);
        if (scenes == null) {
            scenes = new SparseArray<Scene>();
            sceneRoot.setTag(R.id.transition_scene_layoutid_cache, scenes);
        }
        Scene scene = scenes.get(layoutId);
        if (scene != null) {
            return scene;
        } else {
            scene = new Scene(sceneRoot, layoutId, context);
            scenes.put(layoutId, scene);
            return scene;
        }
    }

    /**
     * Runs the action set with {@link #setExitAction(Runnable)} if this scene is
     * the current scene of its root.
     */
    public void exit() {
        if (getCurrentScene(sceneRoot) == this) {
            if (exitAction != null) {
                exitAction.run();
            }
        }
    }

    /**
     * Returns the root ViewGroup which is the parent of this Scene.
     * @return the ViewGroup within which this Scene operates.
     */
    @NonNull public ViewGroup getSceneRoot() {
        return sceneRoot;
    }



    /**
     * Returns whether this scene's layout resource id has been set.
     *
     * @return whether there is a layout resource id associated with this Scene.
     */
    public boolean hasLayoutId() {
        return layoutId > 0;
    }

    /**
     * Sets the action to run when this scene is exited.
     *
     * @param exitAction The action to run when this Scene is exited
     */
    public void setExitAction(@Nullable Runnable exitAction) {
        this.exitAction = exitAction;
    }

    /**
     * Sets the action to run when this scene is entered.
     *
     * @param enterAction The action to run when this Scene is entered
     */
    public void setEnterAction(@Nullable Runnable enterAction) {
        this.enterAction = enterAction;
    }

    /**
     * Stores the scene on a scene root. To get the scene back use
     * {@link #getCurrentScene(View)}.
     *
     * @param sceneRoot The Scene root to store the Scene.
     * @param scene     The Scene to store in the Scene root.
     */
    public static void setCurrentScene(View sceneRoot, Scene scene) {
        sceneRoot.setTag(R.id.transition_current_scene, scene);
    }

    /**
     * Replaces the children of the scene root with this scene's content, runs the
     * enter action and marks this scene as the current one.
     */
    public void enter() {
        // Apply layout change, if any
        if (layoutId > 0 || layout != null) {
            // empty out parent container before adding to it
            getSceneRoot().removeAllViews();
            // A positive layoutId takes priority when both a layout id and a view are set.
            if (layoutId > 0) {
                LayoutInflater.from(context).inflate(layoutId, sceneRoot);
            } else {
                sceneRoot.addView(layout);
            }
        }
        // Run the enter action once the layout is in place
        if (enterAction != null) {
            enterAction.run();
        }
        setCurrentScene(sceneRoot, this);
    }
}
