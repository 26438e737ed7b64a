/*
 * Both functions suspend, so callers run them from coroutines; deleting takes the id that
 * insertFav returned.
 */
package com.sellevex.bbdd

import com.sellevex.model.objects.Favourite

/**
 * The objects the user bookmarked in object mode.
 */
interface DBFavRepository {
    /**
     * Stores the favourite and gives its new id.
     */
    suspend fun insertFav(favourite: Favourite): Long

    suspend fun deleteFavById(id: Long)
}
