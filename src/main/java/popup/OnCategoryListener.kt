package popup

/** A category chosen in the AI page's category popup: the category and its page index. */
interface OnCategoryListener {
    fun onItemClick(item: Any?, position: Int)
}
