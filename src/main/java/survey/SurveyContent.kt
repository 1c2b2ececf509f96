package survey

/** The detail pane's subject: the item picked in the list. */
class SurveyContent(val content: Any?)
