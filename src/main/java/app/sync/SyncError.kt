/*
 * Builds sync errors from raw integer category and code values. The category is matched first, and
 * the code is then looked up only in the enum for that category. Any value with no match becomes
 * UnknownErrorCode.
 */
package app.sync

internal data class SyncError(
    val category: SyncErrorType,
    val code: SyncErrorType,
    val message: String,
) {
    override fun toString(): String = "SyncErrorCode(category=$category, code=$code, message=$message)"

    object SyncErrorFactory {
        @JvmStatic
        fun create(
            categoryValue: Int,
            codeValue: Int,
            message: String,
        ): SyncError {
            val category: SyncErrorType =
                SyncErrorCategory.entries.find { it.value == categoryValue }
                    ?: UnknownErrorCode(categoryValue)
            // Categories other than client, connection and session, unknown ones included, never
            // resolve a specific code.
            val specificCode: SyncErrorType? =
                when (category) {
                    SyncErrorCategory.RLM_SYNC_ERROR_CATEGORY_CLIENT ->
                        ClientErrorCode.entries.find { it.value == codeValue }
                    SyncErrorCategory.RLM_SYNC_ERROR_CATEGORY_CONNECTION ->
                        ConnectionErrorCode.entries.find { it.value == codeValue }
                    SyncErrorCategory.RLM_SYNC_ERROR_CATEGORY_SESSION ->
                        SessionErrorCode.entries.find { it.value == codeValue }
                    else -> null
                }
            // For example, if no category has value 99, create(99, 5, m) gives
            // UnknownErrorCode(99) and UnknownErrorCode(5).
            val code: SyncErrorType = specificCode ?: UnknownErrorCode(codeValue)
            return SyncError(category, code, message)
        }
    }
}
