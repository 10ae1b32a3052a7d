package unnamed;

/** The list that owns selectable rows: which row id is selected. */
public final class ItemOwner {
    public final MutableValueState selectedId = new MutableValueState(-1L);

    public void select(long id) {
        selectedId.setValue(id);
    }

    public long getSelectedId() {
        return (Long) selectedId.getValue();
    }
}
