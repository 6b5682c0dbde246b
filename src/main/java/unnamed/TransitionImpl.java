/*
 * Adapts Transition and TransitionSet objects to a fragment transition API that passes them around
 * as plain Object. Its methods check the type, clone, wrap or merge transitions into new
 * TransitionSets, set an epicenter, and add, remove or swap target views. Target changes walk
 * nested sets recursively so each leaf is handled. A leaf that filters by id, name or type is
 * skipped and keeps its own matching. Two methods attach listeners that act later: one restores
 * view visibility, the other removes temporary targets.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.RestrictTo;

import java.util.ArrayList;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class TransitionImpl extends FragmentTransitionImpl {
    @Override
    public boolean a(Object object) {
        // A null argument gives false, since instanceof fails on null.
        return object instanceof Transition;
    }

    /**
     * Returns a clone, or null for a null argument.
     */
    @Override
    public Object b(Object object) {
        Transition clone = null;
        if (object != null) {
            clone = ((Transition) object).clone();
        }
        return clone;
    }

    @Override
    public Object c(Object object) {
        if (object == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.a((Transition) object);
        return transitionSet;
    }

    @Override
    public void a(Object object, ArrayList<View> arrayList) {
        // Recurses into sets so only leaves get targets. A leaf gets every view only when it has
        // no id, name or type filter and FragmentTransitionImpl.a accepts its current target list.
        Transition transition = (Transition) object;
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int n2 = transitionSet.b();
            for (int i = 0; i < n2; ++i) {
                this.a(transitionSet.a(i), arrayList);
            }
            return;
        }
        if (!TransitionImpl.hasTargetFilters(transition) && FragmentTransitionImpl.a(transition.getTargets())) {
            int n3 = arrayList.size();
            for (int i = 0; i < n3; ++i) {
                transition.addTarget(arrayList.get(i));
            }
        }
    }

    @Override
    public void b(Object object, View view, ArrayList<View> arrayList) {
        TransitionSet transitionSet = (TransitionSet) object;
        // The set's own target list is rebuilt: it is cleared, each view goes through
        // FragmentTransitionImpl.a, and view is appended. view is also appended to arrayList
        // before the leaves receive the whole list.
        List<View> list = transitionSet.getTargets();
        list.clear();
        int n2 = arrayList.size();
        for (int i = 0; i < n2; ++i) {
            FragmentTransitionImpl.a(list, arrayList.get(i));
        }
        list.add(view);
        arrayList.add(view);
        this.a(transitionSet, arrayList);
    }

    @Override
    public void c(Object object, View view) {
        if (view != null) {
            Transition transition = (Transition) object;
            // The Rect is created once here, and the callback returns that same object each time
            // without recomputing it; a null view leaves the callback unset.
            final Rect rect = new Rect();
            TransitionImpl.a(view, rect);
            transition.setEpicenterCallback(new Transition.EpicenterCallback() {

                @Override
                public Rect a(@NonNull Transition transition) {
                    return rect;
                }
            });
        }
    }

    @Override
    public Object b(Object object, Object object2, Object object3) {
        // Non-null arguments are added in argument order; three nulls give an empty set.
        TransitionSet transitionSet = new TransitionSet();
        if (object != null) {
            transitionSet.a((Transition) object);
        }
        if (object2 != null) {
            transitionSet.a((Transition) object2);
        }
        if (object3 != null) {
            transitionSet.a((Transition) object3);
        }
        return transitionSet;
    }

    /** 是否按 id、名称或类型筛选目标 */
    public static boolean hasTargetFilters(Transition transition) {
        return !FragmentTransitionImpl.a(transition.getTargetIds()) || !FragmentTransitionImpl.a(transition.getTargetNames()) || !FragmentTransitionImpl.a(transition.getTargetTypes());
    }

    @Override
    public void b(Object object, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        TransitionSet transitionSet = (TransitionSet) object;
        if (transitionSet != null) {
            // Replaces the set's own targets with arrayList2, then swaps arrayList for arrayList2
            // in every leaf whose targets match arrayList.
            transitionSet.getTargets().clear();
            transitionSet.getTargets().addAll(arrayList2);
            this.a(transitionSet, arrayList, arrayList2);
        }
    }

    /**
     * The listener removes itself when callback c runs. It then hides view with 8 (View.GONE) and
     * shows each listed view with 0 (View.VISIBLE).
     */
    @Override
    public void a(Object object, final View view, final ArrayList<View> arrayList) {
        ((Transition) object).addListener(new Transition.TransitionListener() {

            @Override
            public void a(@NonNull Transition transition) {
            }

            @Override
            public void b(@NonNull Transition transition) {
            }

            @Override
            public void c(@NonNull Transition transition) {
                transition.removeListener(this);
                view.setVisibility(8);
                int n2 = arrayList.size();
                for (int i = 0; i < n2; ++i) {
                    ((View) arrayList.get(i)).setVisibility(0);
                }
            }

            @Override
            public void d(@NonNull Transition transition) {
            }

            @Override
            public void e(@NonNull Transition transition) {
            }
        });
    }

    @Override
    public Object a(Object object, Object object2, Object object3) {
        Transition transition = (Transition) object;
        Transition transition2 = (Transition) object2;
        Transition transition3 = (Transition) object3;
        // When the first two are both present they go into a new set passed through b(1);
        // otherwise whichever one is non-null is used, or null. A non-null third is then put with
        // that result into another new set. For (A, null, C) the result is a set holding A and C;
        // for three nulls it is null.
        if (transition != null && transition2 != null) {
            transition = new TransitionSet().a(transition).a(transition2).b(1);
        } else if (transition == null) {
            transition = transition2 != null ? transition2 : null;
        }
        if (transition3 != null) {
            TransitionSet transitionSet = new TransitionSet();
            if (transition != null) {
                transitionSet.a(transition);
            }
            transitionSet.a(transition3);
            return transitionSet;
        }
        return transition;
    }

    @Override
    public void b(Object object, View view) {
        if (object != null) {
            ((Transition) object).removeTarget(view);
        }
    }

    @Override
    public void a(ViewGroup viewGroup, Object object) {
        TransitionManager.a(viewGroup, (Transition) object);
    }

    @Override
    public void a(Object object, Object object2, final ArrayList<View> arrayList, final Object object3, final ArrayList<View> arrayList2, final Object object4, final ArrayList<View> arrayList3) {
        ((Transition) object).addListener(new Transition.TransitionListener() {

            @Override
            public void a(@NonNull Transition transition) {
                // On callback a, each non-null transition passes its list to the swap method below
                // with null replacements, so those views are only removed as targets.
                if (object2 != null) {
                    TransitionImpl.this.a(object2, arrayList, null);
                }
                if (object3 != null) {
                    TransitionImpl.this.a(object3, arrayList2, null);
                }
                if (object4 != null) {
                    TransitionImpl.this.a(object4, arrayList3, null);
                }
            }

            @Override
            public void b(@NonNull Transition transition) {
            }

            @Override
            public void c(@NonNull Transition transition) {
            }

            @Override
            public void d(@NonNull Transition transition) {
            }

            @Override
            public void e(@NonNull Transition transition) {
            }
        });
    }

    @Override
    public void a(Object object, ArrayList<View> arrayList, ArrayList<View> arrayList2) {
        int n2;
        Transition transition = (Transition) object;
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int n3 = transitionSet.b();
            for (n2 = 0; n2 < n3; ++n2) {
                this.a(transitionSet.a(n2), arrayList, arrayList2);
            }
        } else if (!TransitionImpl.hasTargetFilters(transition)) {
            List<View> list = transition.getTargets();
            // Swaps only when the leaf's targets match arrayList as a same-size collection
            // containing all of it, so targets [v1, v2] with arrayList [v2, v1] qualify. Each view
            // of arrayList2 is then added and each of arrayList removed, last first. A null
            // arrayList2 adds nothing.
            if (list.size() == arrayList.size() && list.containsAll(arrayList)) {
                int n4;
                n2 = arrayList2 == null ? 0 : arrayList2.size();
                for (n4 = 0; n4 < n2; ++n4) {
                    transition.addTarget(arrayList2.get(n4));
                }
                for (n4 = arrayList.size() - 1; n4 >= 0; --n4) {
                    transition.removeTarget(arrayList.get(n4));
                }
            }
        }
    }

    @Override
    public void a(Object object, View view) {
        if (object != null) {
            ((Transition) object).addTarget(view);
        }
    }

    @Override
    public void a(Object object, final Rect rect) {
        if (object != null) {
            ((Transition) object).setEpicenterCallback(new Transition.EpicenterCallback() {

                @Override
                public Rect a(@NonNull Transition transition) {
                    // Checked on every callback, so the Rect's contents at that moment decide the
                    // result; a null or empty Rect yields null.
                    if (rect == null || rect.isEmpty()) {
                        return null;
                    }
                    return rect;
                }
            });
        }
    }
}
