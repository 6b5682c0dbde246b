// Stand-in for Matisse (com.zhihu.matisse), which no registry serves: the loader of the picker's
// thumbnails. This picker shows none (the system's picker shows them), so it asks nothing of it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
