package model

/**
 * How the machine lists are drawn: one machine per row, or machine cards in a grid. The chosen
 * name is stored in the "game_list_style" preference.
 */
enum class ListStyle {
    MachineStyle,
    CardStyle
}
