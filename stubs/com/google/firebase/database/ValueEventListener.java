// Part of the replacement of the Firebase Realtime Database, a server (see FirebaseDatabase): the
// answer to a read.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot dataSnapshot);

    void onCancelled(DatabaseError databaseError);
}
