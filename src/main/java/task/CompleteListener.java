/*
 * Callback that receives the finished task itself, not just its value.
 */
package task;

import androidx.annotation.NonNull;

public interface CompleteListener<ResultT>{
    void onComplete(@NonNull Task<ResultT> task);
}
