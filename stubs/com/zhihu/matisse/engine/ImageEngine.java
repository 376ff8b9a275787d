// Stands in for Matisse's ImageEngine (com.zhihu.matisse.engine, not served). The system picker
// draws the grid here, so nothing is loaded through it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
